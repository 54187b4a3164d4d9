/*
 * Looks up the views of a ConstraintLayout root for ItemTitleBinding and runs no binding
 * expressions. Seven view ids map to slots 1 to 7 of an 8-slot array filled by mapBindings. The
 * constructor hands these to the parent in parameter order rather than slot order: the ImageView
 * from slot 7, the RelativeLayout from slot 1, then TraditionalTextViews from slots 3, 6, 2, 4 and
 * 5.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public class ReaderPanelBinding extends ItemTitleBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362755, 1);
    sViewsWithIds.put(2131363065, 2);
    sViewsWithIds.put(2131362950, 3);
    sViewsWithIds.put(2131363082, 4);
    sViewsWithIds.put(2131363102, 5);
    sViewsWithIds.put(2131362978, 6);
    sViewsWithIds.put(2131362299, 7);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ReaderPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ReaderPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast runs before the parent stores the reference. A slot holding the wrong widget type
    // therefore throws ClassCastException during construction.
    super(bindingComponent, root, 0, (ImageView) bindings[7], (RelativeLayout) bindings[1], (TraditionalTextView) bindings[3], (TraditionalTextView) bindings[6], (TraditionalTextView) bindings[2], (TraditionalTextView) bindings[4], (TraditionalTextView) bindings[5]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 flags with 0x1 and schedules a rebind, so the binding reports
    // pending work until the first executeBindings.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
