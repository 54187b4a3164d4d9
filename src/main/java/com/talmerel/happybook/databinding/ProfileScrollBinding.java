/*
 * Binds a NestedScrollView root and five views located by id into the IconCardBinding fields:
 * three ImageViews, a ConstraintLayout and a TextView. No data is bound. setVariable discards its
 * input and returns true, onFieldChange reports no change, and executeBindings only clears the
 * dirty flag.
 */
package com.talmerel.happybook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileScrollBinding extends IconCardBinding {
  @NonNull
  private final NestedScrollView scrollRoot;

  public ProfileScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 6 slots. Slot 0 is the scroll-view root, and slots 1 to 5 are filled from
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ProfileScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives slots in the order 5, 1, 3, 2, 4. Each cast must match the view type
    // at that slot.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[4]
      );
    // The root comes from slot 0, which has no id entry. Its tag is cleared, and setRootTag then
    // stores this binding as the root's tag.
    this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    setRootTag(root);
    // Runs after the mDirtyFlags initializer, so the flags become 0x1 and an empty pass is
    // scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the only work of a pass, so hasPendingBindings returns false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each view id maps to one slot from 1 to 5 in the array built by mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362462, 1);
    sViewsWithIds.put(2131362933, 2);
    sViewsWithIds.put(2131362729, 3);
    sViewsWithIds.put(2131363026, 4);
    sViewsWithIds.put(2131362317, 5);
  }
}
