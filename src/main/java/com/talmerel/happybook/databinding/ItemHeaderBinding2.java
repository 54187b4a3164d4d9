/*
 * Binds a layout to TitleBarBinding2's view fields, with a LinearLayout as root, collecting a
 * divider view, two TraditionalTextViews and an inner LinearLayout by view id into a five-slot
 * array. Lacking variables and observed fields, it only tracks a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHeaderBinding2 extends TitleBarBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Against TitleBarBinding2's constructor, container is slot 4, divider slot 1, titleText slot 3
   * and subtitleText slot 2. The id table order is therefore not the parameter order.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362810, 1);
    sViewsWithIds.put(2131363177, 2);
    sViewsWithIds.put(2131363045, 3);
    sViewsWithIds.put(2131362466, 4);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ItemHeaderBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
    // Five is the root plus the four mapped slots; a new mapped view needs this count raised.
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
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

  private ItemHeaderBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.view.View) bindings[1]
        , (com.talmerel.happybook.views.TraditionalTextView) bindings[3]
        , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
        );
    // Slot 0 is the root LinearLayout, kept here privately because TitleBarBinding2 has no field
    // for it.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
