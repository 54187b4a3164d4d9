/*
 * Binds a ConstraintLayout root that has no variables and no observed fields. Its only work is to
 * call BindingAdapters.bindBackground on that root with fixed arguments. The constructor maps the
 * single root view, clears its tag and calls invalidateAll, which sets dirty bit 0x1 and requests
 * a rebind. executeBindings then takes and clears mDirtyFlags under the lock, and applies the
 * background only when that bit was set.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class ConstraintItemBinding2 extends ConstraintBackgroundBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ConstraintItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ConstraintItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // The flags are copied and cleared in one synchronized block, so an invalidateAll that races
    // with this pass is either seen now or left set for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the root background is applied again after every invalidateAll()
    if ((dirtyFlags & 0x1L) != 0) {
      BindingAdapters.bindBackground(this.rootLayout, -1, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0, 0, 0, 16, 16, 0, 0, 0, 0, 0);
    }
  }
}
