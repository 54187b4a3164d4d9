/*
 * Binds a ConstraintLayout-rooted view tree to the four child views that BannerRecyclerBinding
 * exposes. The constructor resolves those views once through mapBindings, hands them to the parent
 * and then marks the binding dirty. The binding holds no variables, so a rebind only clears the
 * dirty flag, and hasPendingBindings reports whether that clear is still due.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.BannerRecyclerView;
import com.talmerel.happybook.views.TraditionalTextView;

public class BannerBinding5 extends BannerRecyclerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starting at -1 makes hasPendingBindings true even before the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its slot in the bindings array, and slot 0 is kept for the
    // root.
    sViewsWithIds.put(2131362722, 1);
    sViewsWithIds.put(2131362721, 2);
    sViewsWithIds.put(2131362723, 3);
    sViewsWithIds.put(2131362769, 4);
  }

  public BannerBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has five slots: the root plus the four ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BannerBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type actually found at that slot, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0, (TraditionalTextView)bindings[2], (TextView)bindings[1], (TraditionalTextView)bindings[3], (BannerRecyclerView)bindings[4]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // This clears the root's lookup tag, and setRootTag then stores this binding on root so a
    // later bind on the same view can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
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
        // Returns true for every id but stores nothing, because this binding has no variable to
        // hold the value.
        return true;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag under the same lock as invalidateAll keeps hasPendingBindings consistent
    // across threads.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
