/*
 * A concrete LinearTextBinding that maps nine views of a layout. The LinearLayout root is at slot
 * 0 and eight children found by id are at slots 1 to 8; the children go to the superclass. No
 * variables or observable fields are bound. setVariable accepts any id without storing anything,
 * and executeBindings only clears the flag that invalidateAll sets.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public class RankItemBinding extends LinearTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to a slot of the bindings array. The slot numbers, not the order of these puts,
    // decide which superclass parameter receives each view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363177, 1);
    sViewsWithIds.put(2131362470, 2);
    sViewsWithIds.put(2131363020, 3);
    sViewsWithIds.put(2131363057, 4);
    sViewsWithIds.put(2131363083, 5);
    sViewsWithIds.put(2131363143, 6);
    sViewsWithIds.put(2131363086, 7);
    sViewsWithIds.put(2131362975, 8);
  }

  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  public RankItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
        sIncludes, sViewsWithIds));
  }

  private RankItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the order 2, 8, 3, 4, 5, 7, 6, 1 to match the superclass parameters,
    // with local field count 0. Changing an entry here or in sViewsWithIds moves a view to a
    // different field.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[8]
        , (TraditionalTextView) bindings[3]
        , (TraditionalTextView) bindings[4]
        , (TraditionalTextView) bindings[5]
        , (TraditionalTextView) bindings[7]
        , (TraditionalTextView) bindings[6]
        , (TraditionalTextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this class sets. It keeps hasPendingBindings true until
        // executeBindings runs.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for every id, telling callers the variable was taken even though nothing is
      // kept or rebound.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
            // Clearing the flags is the entire pass; no view is written here.
            dirtyFlags = 0;
        }
  }
}
