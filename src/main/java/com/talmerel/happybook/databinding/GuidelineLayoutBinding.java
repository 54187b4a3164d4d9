/*
 * Binds a fixed layout whose views never change with data. The constructor looks up fifteen views,
 * hands fourteen of them to the BookHeaderBinding constructor and keeps the root. Its only work is
 * styling two views through app.binding.BindingAdapters.bindBackground with constant arguments. A
 * single dirty bit, set by invalidateAll, gates that styling. setVariable stores nothing and
 * onFieldChange watches nothing, so after the first pass the views change again only when
 * invalidateAll is called.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public class GuidelineLayoutBinding extends BookHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362258, 3);
        sViewsWithIds.put(2131362255, 4);
        sViewsWithIds.put(2131362256, 5);
        sViewsWithIds.put(2131362455, 6);
        sViewsWithIds.put(2131362426, 7);
        sViewsWithIds.put(2131363211, 8);
        sViewsWithIds.put(2131363212, 9);
        sViewsWithIds.put(2131362983, 10);
        sViewsWithIds.put(2131362468, 11);
        sViewsWithIds.put(2131363213, 12);
        sViewsWithIds.put(2131363214, 13);
        sViewsWithIds.put(2131362323, 14);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public GuidelineLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each index used in the constructor
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GuidelineLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class found at that slot. The argument order follows the
        // superclass constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (Guideline) bindings[3]
            , (ImageView) bindings[14]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[11]
            , (TraditionalTextView) bindings[10]
            , (TraditionalTextView) bindings[2]
            , (TraditionalTextView) bindings[8]
            , (TraditionalTextView) bindings[9]
            , (TraditionalTextView) bindings[12]
            , (TraditionalTextView) bindings[13]
            );
        // The binding tags served only for lookup in mapBindings and are cleared here; setRootTag
        // then ties this binding to the root view.
        this.contentLayout.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with bit 0x1 and schedules the first executeBindings.
        invalidateAll();
    }
    /**
     * Starts at -1 so that hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidate that arrives
            // during binding sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the styling runs on the first bind and after each
        // later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                app.binding.BindingAdapters.bindBackground(this.contentLayout, 0xffffffff, 0, 0, 0, 0, 0, 0, 0.0F, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0);
                app.binding.BindingAdapters.bindBackground(this.subtitleText, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 22, 0, 0, 0, 0, -7778500, -11458788, 0, 0, 2);
        }
    }
}
