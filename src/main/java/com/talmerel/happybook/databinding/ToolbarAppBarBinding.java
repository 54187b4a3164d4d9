/*
 * Binds an AppBarLayout root and four views located by id into the TitleBarBinding fields: an
 * ImageView, a RelativeLayout, a Toolbar and a TraditionalTextView. No data is bound. setVariable
 * ignores its arguments and returns true, and executeBindings only clears the flag that
 * invalidateAll sets.
 */
package com.talmerel.happybook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public class ToolbarAppBarBinding extends TitleBarBinding {
  @NonNull
  private final AppBarLayout appBarLayout;

  public ToolbarAppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 5 slots. Slot 0 is the app bar root, and slots 1 to 4 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ToolbarAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives slots 3, 2, 1 and 4 in that order. Each cast must match the view
    // type at its slot.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.RelativeLayout) bindings[2]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      , (com.talmerel.happybook.views.TraditionalTextView) bindings[4]
      );
    // Slot 0 is the root captured by mapBindings. Its tag is cleared before setRootTag stores this
    // binding there.
    this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[0];
    this.appBarLayout.setTag(null);
    setRootTag(root);
    // Runs after the mDirtyFlags initializer, leaving the flags at 0x1.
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
      // The flag reset is the entire binding pass.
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
    // Each view id maps to a slot from 1 to 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362929, 1);
    sViewsWithIds.put(2131362756, 2);
    sViewsWithIds.put(2131362275, 3);
    sViewsWithIds.put(2131363142, 4);
  }
}
