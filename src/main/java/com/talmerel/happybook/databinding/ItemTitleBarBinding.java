/*
 * Holds two id-mapped views for the parent class and applies one fixed background to the
 * ConstraintLayout root. invalidateAll raises bit 1, and executeBindings applies the background
 * only when that bit is set. The background therefore runs on the first pass from the constructor
 * and again after each later invalidateAll.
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

import app.binding.BindingAdapters;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public class ItemTitleBarBinding extends ReadTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 and 2 hold the two id-mapped views; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.select_guideline, 1);
    sViewsWithIds.put(R.id.title_layout, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private  long dirtyFlags = -1L;

  public ItemTitleBarBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root and two views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
    long DATA_DIRTY_FLAG;
    synchronized(this) {
      // Snapshot and clear under the lock, so an invalidateAll during the pass is kept for the
      // next one.
      DATA_DIRTY_FLAG = dirtyFlags;
      dirtyFlags = 0L;
    }
    // Bit 1 is raised only by invalidateAll, so no other path reapplies the background. The
    // arguments are fixed literals in BindingAdapters' parameter order.
    if ((DATA_DIRTY_FLAG & 1L) != 0) {
      BindingAdapters.bindBackground(this.rootLayout, -1, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0, 16, 16, 0, 0, 0, 0, 0, 0, 0);
    }
  }

  private ItemTitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 and slot 2 are passed in the order the parent constructor takes them.
    super(bindingComponent, root, 0
        ,(ImageView) bindings[1]
        ,(TraditionalTextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Tags the root with this binding, then schedules the first pass, which applies the
    // background.
    invalidateAll();
  }

}
