/*
 * Extends ViewSettingsBinding for a layout that includes a toolbar as a nested ToolbarTabBinding,
 * and its own work is keeping that nested binding in step. The includes table places the included
 * layout at slot 1 under the root view at index 0, and eight ids fill slots 2 to 9 of a ten-slot
 * array. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each forward to
 * toolbarInclude. A change reported by the include sets dirty bit 0x1.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vlibrary.view.UITextView;
import com.talmerel.happybook.views.TraditionalTextView;

public class ViewSettingsWithToolbarBinding extends ViewSettingsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Registers one include, tagged include_toolbar, under the view at index 0. It is bound into
    // slot 1 with the given layout id, and mapBindings creates the nested binding there.
    sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {1}, new int[] {2131558596});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362071, 2);
    sViewsWithIds.put(2131362476, 3);
    sViewsWithIds.put(2131362337, 4);
    sViewsWithIds.put(2131363159, 5);
    sViewsWithIds.put(2131363128, 6);
    sViewsWithIds.put(2131362487, 7);
    sViewsWithIds.put(2131362360, 8);
    sViewsWithIds.put(2131363082, 9);
  }

  @NonNull
  private final LinearLayout rootLayout7;

  private long mDirtyFlags = -1L;

  public ViewSettingsWithToolbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at 0, the include at 1, and the mapped views at 2 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ViewSettingsWithToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 provides field id 0, which onFieldChange routes to the include.
    super(bindingComponent, root, 1, (RelativeLayout) bindings[2], (ImageView) bindings[4], (ImageView) bindings[8], (LinearLayout) bindings[3], (LinearLayout) bindings[7], (ToolbarTabBinding) bindings[1], (TraditionalTextView) bindings[9], (UITextView) bindings[6], (TraditionalTextView) bindings[5]);
    // rootLayout7 is the outer LinearLayout at slot 0. It is separate from the parent's
    // rootLayout, which comes from slot 2.
    this.rootLayout7 = (LinearLayout) bindings[0];
    this.rootLayout7.setTag(null);
    // Links the nested binding to this one as its container. It must follow super, which is where
    // toolbarInclude gets assigned.
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation and is separate from bit 0x1, which onIncludeChanged
        // sets.
        mDirtyFlags = 0x2L;
    }
    // The include is invalidated as well, so both bindings refresh on the next pass.
    this.toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked outside the lock: this binding counts as pending while its include has work, even
    // when its own flags are zero.
    if (this.toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onIncludeChanged((ToolbarTabBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 is handled: it ORs in 0x1 and returns true. Any other id returns false and
   * leaves the flags untouched.
   */
  private boolean onIncludeChanged(ToolbarTabBinding IncludeToolbarTab, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The include's pending bindings run on every pass, whatever bits were set, after this
    // binding's own flags are cleared.
    ViewDataBinding.executeBindingsOn(this.toolbarInclude);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The same owner is passed to the include, so both bindings share one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }
}
