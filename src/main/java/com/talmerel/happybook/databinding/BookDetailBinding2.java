/*
 * Concrete binding for a detail layout that locates nine child views by id and hands them to the
 * IncomeItemBinding constructor. It tracks no observable fields and has no variables. Its single
 * dirty bit is set by invalidateAll and cleared by executeBindings, which writes nothing to the
 * views, so a rebind only resets that flag. hasPendingBindings reports whether that bit is still
 * set.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BookDetailBinding2 extends IncomeItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The nine entries send views found by id to slots 1 through 9. Slot 0 is left for the root
    // view.
    sViewsWithIds.put(2131363117, 1);
    sViewsWithIds.put(2131363118, 2);
    sViewsWithIds.put(2131363161, 3);
    sViewsWithIds.put(2131363177, 4);
    sViewsWithIds.put(2131363163, 5);
    sViewsWithIds.put(2131363174, 6);
    sViewsWithIds.put(2131363160, 7);
    sViewsWithIds.put(2131363085, 8);
    sViewsWithIds.put(2131363126, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public BookDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 10 must exceed the highest slot, 9. Raising a slot in the id map without
    // raising this count would put it outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private BookDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the superclass expects at that argument position. For example,
    // slot 8 becomes the first TextView and slot 1 the first TraditionalTextView, so editing the
    // id map means editing these casts too.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (com.talmerel.happybook.views.TraditionalTextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (com.talmerel.happybook.views.TraditionalTextView) bindings[3]
        , (com.talmerel.happybook.views.TraditionalTextView) bindings[5]
        , (com.talmerel.happybook.views.TraditionalTextView) bindings[6]
        , (com.talmerel.happybook.views.TraditionalTextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Slot 0 is the root ConstraintLayout. Its tag is cleared so the marker used to find it during
    // mapping does not stay on the view.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so a later bind or lookup on that view returns this
    // instance.
    setRootTag(root);
    // Runs after field initializers, so it replaces the all-ones starting value with 0x1 and
    // schedules the first rebind.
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
      // True between an invalidateAll and the next executeBindings, since only those two methods
      // write the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // With zero local fields there is nothing observed, so no change can ever trigger a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored for any id. True is returned regardless of variableId or value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is written, so clearing the flag is the only effect of a pending rebind.
      mDirtyFlags = 0;
    }
  }

}
