/*
 * Binds a fixed view tree into the RoundImageTextBinding2 fields: a root ConstraintLayout plus
 * fourteen views located by id, passed to the superclass constructor in a set order. The public
 * constructor first runs mapBindings, and the private constructor casts each slot of the resulting
 * array. No data is bound: setVariable ignores its arguments and returns true, onFieldChange
 * reports no change, and executeBindings only clears the dirty flag.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BookDetailBinding5 extends RoundImageTextBinding2 {
  @NonNull
  private final ConstraintLayout rootLayout;

  public BookDetailBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 15 slots. Slot 0 holds the root layout, and slots 1 to 14 are filled from the view
    // ids listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));

  }
  private BookDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.talmerel.happybook.views.RoundImageView) bindings[1]
      , (com.talmerel.happybook.views.TraditionalTextView) bindings[3]
      , (com.talmerel.happybook.views.TraditionalTextView) bindings[8]
      , (com.talmerel.happybook.views.TraditionalTextView) bindings[4]
      , (com.talmerel.happybook.views.TraditionalTextView) bindings[9]
      , (com.talmerel.happybook.views.TraditionalTextView) bindings[5]
      , (com.talmerel.happybook.views.TraditionalTextView) bindings[10]
      , (com.talmerel.happybook.views.TraditionalTextView) bindings[6]
      , (com.talmerel.happybook.views.TraditionalTextView) bindings[11]
      , (com.talmerel.happybook.views.TraditionalTextView) bindings[7]
      , (com.talmerel.happybook.views.TraditionalTextView) bindings[12]
      , (com.talmerel.happybook.views.TraditionalTextView) bindings[14]
      , (com.talmerel.happybook.views.TraditionalTextView) bindings[13]
      , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
      );
    // Slot 0 has no entry in sViewsWithIds, so it is the root that mapBindings captured. Its tag
    // is cleared once it has been captured, and setRootTag then stores this binding as the root's
    // tag.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The mDirtyFlags initializer runs after super returns, so this call replaces its all-ones
    // value with 0x1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is set. requestRebind then leads to executeBindings, which sets the flags
        // back to zero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means a pass is still queued. The check reads the field under the same
      // lock that the writers use.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and discards the value. No variable is stored or bound.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only work of a binding pass is to reset the flag, so hasPendingBindings returns false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings builds no nested bindings.
    sIncludes = null;
    // Keys are view ids and values are binding-array slots. A view whose id is found in the
    // inflated tree is placed at that slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362378, 1);
    sViewsWithIds.put(2131363188, 2);
    sViewsWithIds.put(2131362951, 3);
    sViewsWithIds.put(2131362955, 4);
    sViewsWithIds.put(2131362959, 5);
    sViewsWithIds.put(2131362961, 6);
    sViewsWithIds.put(2131362963, 7);
    sViewsWithIds.put(2131362952, 8);
    sViewsWithIds.put(2131362956, 9);
    sViewsWithIds.put(2131362960, 10);
    sViewsWithIds.put(2131362962, 11);
    sViewsWithIds.put(2131362964, 12);
    sViewsWithIds.put(2131363115, 13);
    sViewsWithIds.put(2131363011, 14);
  }
}
