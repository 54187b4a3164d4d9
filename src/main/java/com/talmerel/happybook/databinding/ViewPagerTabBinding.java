/*
 * Binds a ConstraintLayout that holds a custom view pager, a tab layout, three image views and
 * several text views, and maps them into the fields of MainActivityBinding. It declares no
 * variables, so its only binding work is fixed: invalidateAll sets bit 0x1, and executeBindings,
 * seeing that bit, removes topLayout's click listener and applies constant background settings to
 * topLayout and tabText1 through BindingAdapters.bindBackground. Each later invalidateAll repeats
 * the same work with the same values.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewPagerTabBinding extends MainActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids and their indexes in the bindings array
    static {
        // Slots 3 to 16 have id entries here; slots 0 to 2 have none, and they are the three views
        // whose tags the constructor clears after the super call.
        sViewsWithIds.put(2131362084, 3);
        sViewsWithIds.put(2131362443, 4);
        sViewsWithIds.put(2131362221, 5);
        sViewsWithIds.put(2131362877, 6);
        sViewsWithIds.put(2131362458, 7);
        sViewsWithIds.put(2131363025, 8);
        sViewsWithIds.put(2131363185, 9);
        sViewsWithIds.put(2131362982, 10);
        sViewsWithIds.put(2131362402, 11);
        sViewsWithIds.put(2131362304, 12);
        sViewsWithIds.put(2131363215, 13);
        sViewsWithIds.put(2131362370, 14);
        sViewsWithIds.put(2131363074, 15);
        sViewsWithIds.put(2131363073, 16);
    }

    public ViewPagerTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at index 0 plus indices up to 16, the highest in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewPagerTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order rather than by index, for example
        // slot 3 first and slot 0 ninth.
        super(bindingComponent, root, 0
            , (com.vlibrary.view.CustomViewPager) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.flyco.tablayout.CommonTabLayout) bindings[6]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[10]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[8]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[16]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[15]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[9]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[13]
            );
        // Clears the tags on the three views that had no id entry.
        this.topLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.tabText1.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets the only flag, which makes executeBindings apply the listener and background
            // settings again.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under one lock, so an invalidateAll during the pass sets a
            // fresh flag for a later pass.
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only flag, set by invalidateAll, so this block runs on the first pass and
        // after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                // Sets the listener to null each time this block runs, which drops any listener
                // set on topLayout since the last pass.
                this.topLayout.setOnClickListener(null);
                // All arguments are constants, so running this block again gives the same
                // background; topLayout and tabText1 get different values in the same argument
                // positions.
                app.binding.BindingAdapters.bindBackground(this.topLayout, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 8, 0, 0, 0, 0, -39065, -160133, 0, 0, 0);
            app.binding.BindingAdapters.bindBackground(this.tabText1, -1, 0, 0, 0, 0, 0, 0, 0.0F, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
