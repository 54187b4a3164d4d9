/*
 * Binds a layout whose root FrameLayout holds a TraditionalTextView and a RecyclerView, locating
 * both by view id and passing them with the root to ListFrameBinding. It carries no variables and
 * no observed fields. So setVariable stores nothing, onFieldChange never asks for a rebind, and
 * executeBindings only resets the dirty flag that invalidateAll raised.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameRecyclerBinding extends ListFrameBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The first id fills slot 1, the TraditionalTextView, and the second fills slot 2, the
   * RecyclerView. The size 3 given to mapBindings covers these two plus the root at slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363199, 1);
    sViewsWithIds.put(2131362768, 2);
  }

  private long mDirtyFlags = -1L;

  public FrameRecyclerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private FrameRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.talmerel.happybook.views.TraditionalTextView) bindings[1]
        );
    // Clears the tag on frameLayout. setRootTag then records this binding on the root view so it
    // can be looked up from that view later.
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
