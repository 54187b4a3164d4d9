/*
 * Finds six views of a ConstraintLayout root by id and hands them to the parent class. With no
 * variables or expressions, invalidateAll and executeBindings only set and clear a single dirty
 * bit.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.util.RippleTextView;
import com.talmerel.happybook.views.TraditionalTextView;

public class ItemRippleBinding extends RippleLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id fixes a slot number. The constructor casts by slot, so each cast type belongs to a
    // slot, not to an id name.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_guideline, 1);
    sViewsWithIds.put(R.id.quit_image, 2);
    sViewsWithIds.put(R.id.store_guideline, 3);
    sViewsWithIds.put(R.id.line_right, 4);
    sViewsWithIds.put(R.id.chose_image, 5);
    sViewsWithIds.put(R.id.line_left, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private  long dirtyFlags = -1L;

  public ItemRippleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 only marks that a pass is pending; executeBindings has nothing to apply.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Every variable id returns true; no variable is stored.
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  private ItemRippleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments come from slots 1, 5, 2, 4, 3, 6, in the order the parent constructor takes them.
    super(bindingComponent, root, 0
        ,(View) bindings[1]
        ,(ImageView) bindings[5]
        ,(ImageView) bindings[2]
        ,(View) bindings[4]
        ,(TraditionalTextView) bindings[3]
        ,(RippleTextView) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
