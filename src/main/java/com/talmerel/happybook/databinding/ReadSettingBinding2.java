/*
 * Data-binding class for a reading-settings layout that declares no variables. It maps the
 * layout's views into the parent's fields once, and its rebind pass only clears the dirty flag.
 * invalidateAll and hasPendingBindings still follow the usual flag protocol, so the runtime can
 * schedule and finish passes.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vlibrary.view.UITextView;
import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public class ReadSettingBinding2 extends DiscountCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 7 are views found through this id map, and slot 0 is the root RelativeLayout. The
   * size 8 passed to mapBindings must stay one more than the highest slot, 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Control Flags
  private long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.btn_setting, 1);
    sViewsWithIds.put(R.id.ibtn_setting, 2);
    sViewsWithIds.put(R.id.ll_setting_night, 3);
    sViewsWithIds.put(R.id.tv_night, 4);
    sViewsWithIds.put(R.id.tv_tran, 5);
    sViewsWithIds.put(R.id.ll_tran, 6);
    sViewsWithIds.put(R.id.tv_typeface, 7);
  }

  public ReadSettingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ReadSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[2]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[5]
        , (TraditionalTextView) bindings[7]
        , (UITextView) bindings[4]
        , (TraditionalTextView) bindings[3]
        );
    // Only the root's tag is reset, as no child view receives a bound value.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit 0x1 is enough, since there are no variables that need their own bits.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, so setting a variable on this binding never
    // changes what is shown.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass. After the first scheduled rebind, this stops
    // hasPendingBindings from reporting true.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
