/*
 * Binds a ConstraintLayout root and four views located by id into the SettingItemBinding fields:
 * an ImageView, a plain View and two TraditionalTextViews. It binds no data. setVariable ignores
 * its input and returns true, and executeBindings only clears the flag that invalidateAll sets.
 */
package com.talmerel.happybook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemProgressBinding extends SettingItemBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 5 slots. Slot 0 is the root layout, and slots 1 to 4 come from the ids in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.view.View) bindings[4]
      , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
      , (com.talmerel.happybook.views.TraditionalTextView) bindings[3]
      );
    // Slot 0 is the root captured by mapBindings. Its tag is cleared before setRootTag stores this
    // binding there.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the mDirtyFlags initializer, so the flags become 0x1 and one empty pass is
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
    // Any variable id is accepted and its value is dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the entire binding pass, so hasPendingBindings returns false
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
    // Maps each view id to its slot, 1 to 4, in the array that the constructor reads.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362327, 1);
    sViewsWithIds.put(2131363089, 2);
    sViewsWithIds.put(2131363094, 3);
    sViewsWithIds.put(2131362810, 4);
  }
}
