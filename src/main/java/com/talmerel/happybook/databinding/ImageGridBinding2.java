/*
 * Binds a ConstraintLayout-rooted tree to the views ImageGridBinding exposes: five ImageViews and
 * two text views. The constructor finds all seven children by the ids registered in the static
 * table, passes them to the parent in the parent's order and marks everything dirty. The binding
 * has no variables, so executeBindings only clears the dirty flag.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public class ImageGridBinding2 extends ImageGridBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each pair maps a view id to its slot in the bindings array, and slots 1 to 7 must line up
    // with the casts in the private constructor.
    sViewsWithIds.put(2131362327, 1);
    sViewsWithIds.put(2131362981, 2);
    sViewsWithIds.put(2131362976, 3);
    sViewsWithIds.put(2131362300, 4);
    sViewsWithIds.put(2131362301, 5);
    sViewsWithIds.put(2131362302, 6);
    sViewsWithIds.put(2131362303, 7);
  }

  public ImageGridBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are eight slots: the root at index 0 plus the seven mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ImageGridBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed out of numeric order (4 to 7, then 1, 3, 2), so reordering the id table
    // means reordering these casts too.
    super(bindingComponent, root, 0, (ImageView)bindings[4], (ImageView)bindings[5], (ImageView)bindings[6], (ImageView)bindings[7], (ImageView)bindings[1], (TraditionalTextView)bindings[3], (TraditionalTextView)bindings[2]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Only the root needs its tag cleared, because the other views are found by id rather than by
    // tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Zero local fields were passed to super, so nothing is observed and every change is reported
    // as unhandled.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
  }

  @Override
  protected void executeBindings() {
    // This clears pending work without touching any view, since no expression reads from a
    // variable.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
