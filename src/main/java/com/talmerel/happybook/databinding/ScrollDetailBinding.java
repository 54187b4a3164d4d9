/*
 * Concrete HomeLayoutBinding for a scrolling detail layout. It finds ten child views by id and
 * takes the root FrameLayout from slot 0, then passes all eleven to the parent constructor by
 * position. No variables or observed fields exist. invalidateAll sets the single dirty bit, and
 * executeBindings clears it without touching any view.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollDetailBinding extends HomeLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The ten entries fill slots 1 through 10. Slot 0 is reserved for the root.
    sViewsWithIds.put(2131362628, 1);
    sViewsWithIds.put(2131362260, 2);
    sViewsWithIds.put(2131362071, 3);
    sViewsWithIds.put(2131362476, 4);
    sViewsWithIds.put(2131362337, 5);
    sViewsWithIds.put(2131363159, 6);
    sViewsWithIds.put(2131363128, 7);
    sViewsWithIds.put(2131362487, 8);
    sViewsWithIds.put(2131362284, 9);
    sViewsWithIds.put(2131362926, 10);
  }

  public ScrollDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 11 covers slots 0 through 10. A new id entry at slot 11 would need this raised
    // to 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ScrollDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. Slot 0, the root FrameLayout,
    // is the second argument, and slot 10 comes after slot 1.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (com.talmerel.happybook.views.MyNestedScrollView) bindings[1]
        , (android.widget.RelativeLayout) bindings[10]
        , (com.vlibrary.view.UITextView) bindings[7]
        , (com.talmerel.happybook.views.TraditionalTextView) bindings[6]
        );
    // Clears the mapping tag on the inherited panelContainer view so the marker does not stay on
    // it.
    this.panelContainer.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones starting flags with 0x1, since field initializers have already run
    // after super, and schedules the first rebind.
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
      // Reports true between an invalidateAll and the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No value is stored for any id, and true is returned for every call.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view depends on any value, so clearing the flag is the only effect.
      mDirtyFlags = 0;
    }
  }

}
