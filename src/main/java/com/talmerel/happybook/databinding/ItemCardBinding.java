/*
 * Concrete ItemBookBinding for a card layout. It locates four views by id and three by binding
 * tag, then passes them to the parent in its argument order. Its one dirty bit is set by
 * invalidateAll, and executeBindings consumes it by applying backgrounds to contentView and
 * titleText through BindingAdapters. As a result, those backgrounds are reapplied once after
 * construction and once after each later invalidateAll, never in between.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class ItemCardBinding extends ItemBookBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids fill slots 3 to 6. Slots 0 (root), 1 and 2 are not listed, so mapBindings finds those by
    // their binding tags.
    sViewsWithIds.put(2131363177, 3);
    sViewsWithIds.put(2131362330, 4);
    sViewsWithIds.put(2131363026, 5);
    sViewsWithIds.put(2131362323, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 7 covers slots 0 through 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots do not follow parameter order. contentView is slot 1, coverImage 6, iconImage 4,
    // titleText 2, subtitleText 5 and authorText 3.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
        , (com.talmerel.happybook.views.TraditionalTextView) bindings[5]
        , (com.talmerel.happybook.views.TraditionalTextView) bindings[3]
        );
    // contentView, the root and titleText are the tag-located slots 1, 0 and 2. Their tags are
    // cleared so the mapping markers do not remain on the views.
    this.contentView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    // Stores this binding on the root so bind on that view returns this instance.
    setRootTag(root);
    // Field initializers have already run after super, so this overwrites the all-ones start with
    // 0x1 and schedules the first background pass.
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
      // True from an invalidateAll until executeBindings has taken the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No fields are observed, so no change notification leads to a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored for any id, and true is returned in every case.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together under the lock. An invalidateAll that arrives
      // during the background pass then sets the bit again and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // backgrounds are only applied on a full rebind
        if ((dirtyFlags & 0x1L) != 0) {
            // Both calls use fixed arguments and differ only in the target view and two of the
            // values, so each pass paints the same result.
            BindingAdapters.bindBackground(this.contentView, -1, 0, 0, 0, 0, 0, 0, 0.0F, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            BindingAdapters.bindBackground(this.titleText, -638165, 0, 0, 0, 0, 0, 0, 0.0F, 0, 22, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
  }

}
