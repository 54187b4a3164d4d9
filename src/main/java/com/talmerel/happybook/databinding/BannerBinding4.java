/*
 * Binds a banner layout whose root ConstraintLayout holds a looping view pager and a circle page
 * indicator. Both views are located by view id into a three-slot array, which the private
 * constructor hands to BannerBinding3. The only variable it accepts is a click listener under id
 * 12, and executeBindings just clears the dirty flags.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BannerBinding4 extends BannerBinding3 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. The first id fills slot 1, which is cast
   * to LoopViewPager below, and the second fills slot 2, cast to CirclePageIndicator. Slot 0 is
   * always the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362521, 1);
    sViewsWithIds.put(2131362289, 2);
  }

  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the view tree into an array of 3 slots, which must stay one more than the
   * highest slot in sViewsWithIds. The array is built here and passed through this() because the
   * parent constructor needs the cast views.
   */
  public BannerBinding4(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id other than 12, telling the caller this binding does not hold that
    // variable.
    switch(variableId) {
      case 12 : {
        setClickListener((android.view.View.OnClickListener) variable);
        return true;
      }

    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    // Only stores the listener. executeBindings reads nothing from it, so no dirty bit is set and
    // no rebind is requested.
    this.clickListener = clickListener;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private BannerBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.vlibrary.view.viewpagerindicator.CirclePageIndicator) bindings[2]
        , (com.vlibrary.view.autoscrollviewpager.LoopViewPager) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
