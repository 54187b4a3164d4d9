/*
 * Concrete BookListBinding for a layout whose root is the SwipeRefreshLayout. It finds the
 * RecyclerView by id and takes the root from slot 0. No variables or observed fields exist.
 * invalidateAll sets the single dirty bit, and executeBindings clears it without touching any
 * view, so binding this layout only resets the flag.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RefreshListBinding5 extends BookListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the list is located by id, in slot 1. Slot 0 is always the root.
    sViewsWithIds.put(2131362768, 1);
  }

  public RefreshListBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 2 covers slots 0 and 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RefreshListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    // refreshLayout is slot 0, the root, so this clears the tag that identified it during mapping.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and schedules a rebind, because field
    // initializers have already run after super.
    invalidateAll();
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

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
      // True from invalidateAll until executeBindings resets the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Nothing is observed, so no field change ever requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored for any variable id, and true is returned regardless.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view depends on any value, so clearing the flag is the only work done.
      mDirtyFlags = 0;
    }
  }

}
