/*
 * Resolves the views of a ConstraintLayout root for ItemSettingsBinding and runs no binding
 * expressions, since it has no variables or observed fields. The static table maps ten view ids to
 * slots 1 to 10, and mapBindings fills an 11-slot array with the root at slot 0. The constructor
 * passes the odd slots to the parent as Views and the even slots as TraditionalTextViews.
 * executeBindings only clears the dirty flag.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public class ItemChapterBinding extends ItemSettingsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each entry maps a view id to its index in the bindings array. Every index must be unique and
    // below the count of 11 given to mapBindings.
    sViewsWithIds.put(2131362116, 1);
    sViewsWithIds.put(2131362951, 2);
    sViewsWithIds.put(2131362117, 3);
    sViewsWithIds.put(2131362955, 4);
    sViewsWithIds.put(2131362118, 5);
    sViewsWithIds.put(2131362959, 6);
    sViewsWithIds.put(2131362119, 7);
    sViewsWithIds.put(2131362961, 8);
    sViewsWithIds.put(2131362120, 9);
    sViewsWithIds.put(2131362963, 10);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ItemChapterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemChapterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order pairs slot 1 with 2, 3 with 4, and so on. A slot holding the wrong widget
    // type fails with ClassCastException here, before the parent stores anything.
    super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[3], (View) bindings[5], (View) bindings[7], (View) bindings[9], (TraditionalTextView) bindings[2], (TraditionalTextView) bindings[4], (TraditionalTextView) bindings[6], (TraditionalTextView) bindings[8], (TraditionalTextView) bindings[10]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on root after the root's own tag has been cleared.
    setRootTag(root);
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
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expression depends on the flag, so this pass only marks the binding clean, and
    // hasPendingBindings then returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
