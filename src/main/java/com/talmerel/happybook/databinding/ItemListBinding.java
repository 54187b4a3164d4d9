/*
 * Generated binding for a LinearLayout root that holds one RecyclerView, found by id and passed to
 * the parent class. It has no binding variables and no expressions, so its dirty flag only records
 * whether the rebind requested in the constructor has run yet.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.R;

public class ItemListBinding extends RecyclerBinding3 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The RecyclerView's id takes slot 1 of the bindings array; slot 0 is always the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.book_layout, 1);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  // dirty flag
  private  long dirtyFlags = -1L;

  public ItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots in total: the root and the RecyclerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
      // Bit 1 is the only flag. hasPendingBindings reports true until executeBindings clears it.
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
    // There are no variables to store, so every id, known or not, is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  private ItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields, hence a local field count of zero.
    super(bindingComponent, root, 0
        ,(RecyclerView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the binding tag on the root view. setRootTag then stores this binding on the view so
    // DataBindingUtil.getBinding can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
