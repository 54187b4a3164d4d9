/*
 * Resolves the widgets of a ConstraintLayout root for ReaderSettingsBinding2 without binding any
 * data to them. Twenty-one view ids map to slots 1 to 21 of a 22-slot array filled by mapBindings.
 * The constructor reorders those slots into the parent's parameter list: five CircleImageViews,
 * two ImageViews, four CheckViews, a LinearLayout, a SeekBar and eight TraditionalTextViews. The
 * dirty flag only records whether invalidateAll has run since the last executeBindings.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.CheckView;
import com.talmerel.happybook.views.CircleImageView;
import com.talmerel.happybook.views.TraditionalTextView;

public class ThemeSettingsBinding extends ReaderSettingsBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers are indices into the bindings array, so each must be unique and below 22. A
    // repeated slot would leave some other slot null.
    sViewsWithIds.put(2131362951, 1);
    sViewsWithIds.put(2131362300, 2);
    sViewsWithIds.put(2131362807, 3);
    sViewsWithIds.put(2131362301, 4);
    sViewsWithIds.put(2131363168, 5);
    sViewsWithIds.put(2131362959, 6);
    sViewsWithIds.put(2131363155, 7);
    sViewsWithIds.put(2131363154, 8);
    sViewsWithIds.put(2131363153, 9);
    sViewsWithIds.put(2131362961, 10);
    sViewsWithIds.put(2131362373, 11);
    sViewsWithIds.put(2131362374, 12);
    sViewsWithIds.put(2131362375, 13);
    sViewsWithIds.put(2131362376, 14);
    sViewsWithIds.put(2131362963, 15);
    sViewsWithIds.put(2131362051, 16);
    sViewsWithIds.put(2131362052, 17);
    sViewsWithIds.put(2131362053, 18);
    sViewsWithIds.put(2131362054, 19);
    sViewsWithIds.put(2131362055, 20);
    sViewsWithIds.put(2131362491, 21);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ThemeSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ThemeSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order. The CircleImageViews come from slots 16 to 20, and
    // the text views from slots 1, 6, 10, 15, 9, 8, 7 and 5. Adding a view therefore means
    // changing both the id table and this call.
    super(bindingComponent, root, 0, (CircleImageView) bindings[16], (CircleImageView) bindings[17], (CircleImageView) bindings[18], (CircleImageView) bindings[19], (CircleImageView) bindings[20], (ImageView) bindings[2], (ImageView) bindings[4], (CheckView) bindings[11], (CheckView) bindings[12], (CheckView) bindings[13], (CheckView) bindings[14], (LinearLayout) bindings[21], (SeekBar) bindings[3], (TraditionalTextView) bindings[1], (TraditionalTextView) bindings[6], (TraditionalTextView) bindings[10], (TraditionalTextView) bindings[15], (TraditionalTextView) bindings[9], (TraditionalTextView) bindings[8], (TraditionalTextView) bindings[7], (TraditionalTextView) bindings[5]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, so the first rebind is requested only after every field has been assigned.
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
    // Clearing the flag is the whole pass; no view is written here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
