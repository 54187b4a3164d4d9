/*
 * Binds a layout whose root NestedScrollView holds nineteen further views, mapping twenty slots
 * into the BookDetailBinding4 fields in a fixed order. It binds no variables: setVariable ignores
 * its arguments and returns true, and onFieldChange reports no change. Its only visible effect is
 * in executeBindings. That method calls BindingAdapters.bindBackground on headerLayout and
 * contentLayout whenever bit 0 of the dirty flags is set, which happens after construction and
 * after every invalidateAll.
 */
package com.talmerel.happybook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class ChapterListBinding extends BookDetailBinding4 {

  public ChapterListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 20 slots. Seventeen views are located through sViewsWithIds at slots 3 to 19.
    // Slots 0, 1 and 2 have no id entry, so mapBindings can only fill them from view tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ChapterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (com.talmerel.happybook.views.TraditionalTextView) bindings[18]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.ImageView) bindings[15]
      , (com.talmerel.happybook.views.NestRecyclerView) bindings[19]
      , (androidx.recyclerview.widget.RecyclerView) bindings[13]
      , (androidx.recyclerview.widget.RecyclerView) bindings[17]
      , (com.talmerel.happybook.views.TraditionalTextView) bindings[14]
      , (com.talmerel.happybook.views.TraditionalTextView) bindings[4]
      , (com.talmerel.happybook.views.TraditionalTextView) bindings[5]
      , (android.widget.LinearLayout) bindings[3]
      , (androidx.core.widget.NestedScrollView) bindings[0]
      , (com.talmerel.happybook.views.TraditionalTextView) bindings[11]
      , (com.talmerel.happybook.views.TraditionalTextView) bindings[12]
      , (com.talmerel.happybook.views.TraditionalTextView) bindings[16]
      , (android.view.View) bindings[8]
      , (android.view.View) bindings[9]
      );
    // headerLayout, contentLayout and scrollView are inherited fields. Their tags are cleared
    // after mapping, and the root then takes this binding as its tag.
    this.headerLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.scrollView.setTag(null);
    setRootTag(root);
    // mDirtyFlags is initialized after super returns, so this sets it to 0x1. The first
    // executeBindings will therefore apply both backgrounds.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 is what makes the next executeBindings reapply the backgrounds. Without
        // it, that pass would do nothing.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock so that the adapter calls run outside it. If
    // invalidateAll arrives during those calls, it sets bit 0 again and another pass follows.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Apply the fixed background attributes on the first binding pass
        BindingAdapters.bindBackground(this.headerLayout, -1, 0, 0, 0, 0, 0, 0, 0.0F, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Receives the same argument list as headerLayout. Changing one call leaves the other view
        // untouched, so edit both if the two must match.
        BindingAdapters.bindBackground(this.contentLayout, -1, 0, 0, 0, 0, 0, 0, 0.0F, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view ids and values are slots. Slot numbering starts at 3 because slots 0 to 2 come
    // from tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362877, 3);
    sViewsWithIds.put(2131362875, 4);
    sViewsWithIds.put(2131362876, 5);
    sViewsWithIds.put(2131362037, 6);
    sViewsWithIds.put(2131362480, 7);
    sViewsWithIds.put(2131363239, 8);
    sViewsWithIds.put(2131363247, 9);
    sViewsWithIds.put(2131362390, 10);
    sViewsWithIds.put(2131362951, 11);
    sViewsWithIds.put(2131362955, 12);
    sViewsWithIds.put(2131362771, 13);
    sViewsWithIds.put(2131362825, 14);
    sViewsWithIds.put(2131362764, 15);
    sViewsWithIds.put(2131363124, 16);
    sViewsWithIds.put(2131362778, 17);
    sViewsWithIds.put(2131362244, 18);
    sViewsWithIds.put(2131362768, 19);
  }
}
