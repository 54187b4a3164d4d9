/*
 * Binds a ConstraintLayout screen of seven rows, each a ConstraintLayout with an ImageView and a
 * TraditionalTextView, plus six plain Views. All are located by view id into a 28-slot array. The
 * private constructor regroups those slots by type for ReaderMenuBinding: the seven layouts first,
 * then the seven images, the seven texts and the six views. No variables or observed fields exist,
 * so the binding logic is limited to setting the dirty flag in invalidateAll and clearing it in
 * executeBindings.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SeriesDetailBinding extends ReaderMenuBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The ids are listed row by row. Row k, counting from 0, uses slot 3k+1 for its layout, 3k+2 for
   * its image and 3k+3 for its text, so the last row, k = 6, uses slots 19, 20 and 21. Slots 22 to
   * 27 are the six plain Views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362021, 1);
    sViewsWithIds.put(2131362362, 2);
    sViewsWithIds.put(2131363095, 3);
    sViewsWithIds.put(2131362022, 4);
    sViewsWithIds.put(2131362363, 5);
    sViewsWithIds.put(2131363096, 6);
    sViewsWithIds.put(2131362023, 7);
    sViewsWithIds.put(2131362364, 8);
    sViewsWithIds.put(2131363097, 9);
    sViewsWithIds.put(2131362024, 10);
    sViewsWithIds.put(2131362365, 11);
    sViewsWithIds.put(2131363098, 12);
    sViewsWithIds.put(2131362025, 13);
    sViewsWithIds.put(2131362366, 14);
    sViewsWithIds.put(2131363099, 15);
    sViewsWithIds.put(2131362026, 16);
    sViewsWithIds.put(2131362367, 17);
    sViewsWithIds.put(2131363100, 18);
    sViewsWithIds.put(2131362027, 19);
    sViewsWithIds.put(2131362368, 20);
    sViewsWithIds.put(2131363101, 21);
    sViewsWithIds.put(2131363240, 22);
    sViewsWithIds.put(2131363241, 23);
    sViewsWithIds.put(2131363242, 24);
    sViewsWithIds.put(2131363243, 25);
    sViewsWithIds.put(2131363244, 26);
    sViewsWithIds.put(2131363245, 27);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public SeriesDetailBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // 28 is slot 0 plus the 27 mapped ids. A slot at or past 28 would not fit the array that
    // mapBindings allocates.
    this(component, root, ViewDataBinding.mapBindings(component, root, 28, sIncludes, sViewsWithIds));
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

  private SeriesDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Argument order must match ReaderMenuBinding's parameters: slots 1, 4 and so on up to 19 in
    // steps of 3 for the layouts, then the same pattern from 2 and from 3, then 22 to 27 in order.
    // Swapping two of one kind wires the wrong view, and mixing kinds throws ClassCastException
    // here.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[20]
        , (com.talmerel.happybook.views.TraditionalTextView) bindings[3]
        , (com.talmerel.happybook.views.TraditionalTextView) bindings[6]
        , (com.talmerel.happybook.views.TraditionalTextView) bindings[9]
        , (com.talmerel.happybook.views.TraditionalTextView) bindings[12]
        , (com.talmerel.happybook.views.TraditionalTextView) bindings[15]
        , (com.talmerel.happybook.views.TraditionalTextView) bindings[18]
        , (com.talmerel.happybook.views.TraditionalTextView) bindings[21]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[27]
        );
    // The root from slot 0 is kept privately since the parent takes only the 27 inner views.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
