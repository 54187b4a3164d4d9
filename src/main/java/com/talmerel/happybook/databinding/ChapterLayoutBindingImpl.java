/*
 * Concrete binding for a layout with guidelines, images, text views and a RecyclerView, which maps
 * the inflated views into slots and applies two fixed background settings. The public constructor
 * asks ViewDataBinding.mapBindings for 16 slots, with sViewsWithIds placing views found by id in
 * slots 3 to 15. The private constructor then casts each slot to the type the superclass expects.
 * mDirtyFlags is guarded by synchronized(this): invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings reads and clears it before styling constraintSecond and textSecond.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.views.TraditionalTextView;

public class ChapterLayoutBindingImpl extends ListWithGuidelinesBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, every bit set, so a new binding reports pending work until executeBindings has
     * run once.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Keys are view ids and values are slot indexes in the array mapBindings returns; slots 0
        // to 2 have no entry, so those views are located without an id.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362258, 3);
        sViewsWithIds.put(2131362255, 4);
        sViewsWithIds.put(2131362256, 5);
        sViewsWithIds.put(2131362409, 6);
        sViewsWithIds.put(2131362473, 7);
        sViewsWithIds.put(2131363035, 8);
        sViewsWithIds.put(2131362465, 9);
        sViewsWithIds.put(2131362771, 10);
        sViewsWithIds.put(2131362766, 11);
        sViewsWithIds.put(2131363065, 12);
        sViewsWithIds.put(2131362371, 13);
        sViewsWithIds.put(2131362308, 14);
        sViewsWithIds.put(2131362323, 15);
    }

    public ChapterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 16 is the slot count, one more than the highest index, 15, used in this map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // This binding keeps no variables; it returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is ever set, and that is the bit executeBindings tests before applying
            // the backgrounds.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        // Copying and clearing under the lock means an invalidateAll that arrives during the pass
        // sets the flag again for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs after all bindings were invalidated
        if ((j & 1) != 0) {
            // Both calls pass only literal values, so every pass gives these two views the same
            // backgrounds.
            app.binding.BindingAdapters.bindBackground(this.constraintSecond, -1, 0, 0, 0, 0, 0, 0, 0.0f, 0, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.binding.BindingAdapters.bindBackground(this.textSecond, 0, 0, 0, 0, 0, 0, -3698599, 1.0f, 0, 22, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
    }

    private ChapterLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (Guideline) objArr[4], (Guideline) objArr[5], (Guideline) objArr[3], (ImageView) objArr[14], (ImageView) objArr[15], (ImageView) objArr[13], (ImageView) objArr[6], (LinearLayout) objArr[9], (ConstraintLayout) objArr[7], (ConstraintLayout) objArr[2], (TraditionalTextView) objArr[11], (RecyclerView) objArr[10], (TraditionalTextView) objArr[1], (TextView) objArr[8], (TraditionalTextView) objArr[12]);
        // Tags are cleared on the views in slots 0 to 2, which mapBindings located without an id.
        this.constraintSecond.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.textSecond.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first executeBindings pass.
        setRootTag(view);
        invalidateAll();
    }
}
