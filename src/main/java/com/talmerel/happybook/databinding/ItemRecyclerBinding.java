/*
 * Holds the views of a layout with a RelativeLayout root, a RecyclerView, a linear layout and
 * three texts, and passes them to the parent class. There are no binding variables or expressions,
 * so invalidateAll only raises one bit and executeBindings only clears it.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public class ItemRecyclerBinding extends ReadChapterListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five id-mapped views take slots 1 to 5; slot 0 is the RelativeLayout root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.book_layout, 1);
    sViewsWithIds.put(R.id.catalog_layout, 2);
    sViewsWithIds.put(R.id.catalog_title_text, 3);
    sViewsWithIds.put(R.id.catalog_subtitle_text, 4);
    sViewsWithIds.put(R.id.catalog_count_text, 5);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  // dirty flag
  private  long dirtyFlags = -1L;

  public ItemRecyclerBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 only marks a pass as pending. Apart from hasPendingBindings, nothing reads it.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id returns true, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  private ItemRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three texts are passed in slot order 3, 5, 4, not in the id order above.
    super(bindingComponent, root, 0
        ,(LinearLayout) bindings[2]
        ,(RecyclerView) bindings[1]
        ,(TraditionalTextView) bindings[3]
        ,(TraditionalTextView) bindings[5]
        ,(TraditionalTextView) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root with this binding, then schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

}
