/*
 * Concrete binding that maps seven views of a tab bar layout, passes six of them to
 * DualViewCardBinding and keeps the root LinearLayout itself. mapBindings fills slots 1 to 6 from
 * the ids in sViewsWithIds and slot 0 with the root. mDirtyFlags is guarded by synchronized(this),
 * and executeBindings only clears it because it writes nothing to the views.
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

public class TabBarBindingImpl extends DualViewCardBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 until the first pass; invalidateAll sets it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Values are slot indexes 1 to 6; the private constructor reads them back in a different
        // order.
        sparseIntArray.put(2131362810, 1);
        sViewsWithIds.put(2131362526, 2);
        sViewsWithIds.put(2131363177, 3);
        sViewsWithIds.put(2131362491, 4);
        sViewsWithIds.put(2131363086, 5);
        sViewsWithIds.put(2131362975, 6);
    }

    public TabBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 7 is the slot count, indexes 0 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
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
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private TabBarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Argument order differs from slot order: slot 4, the LinearLayout, goes first, then slots
        // 2 and 1 as plain Views, then 6, 5 and 3.
        super(bindingComponent, view, 0, (LinearLayout) objArr[4], (View) objArr[2], (View) objArr[1], (ImageView) objArr[6], (TraditionalTextView) objArr[5], (TraditionalTextView) objArr[3]);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        // Runs after setRootTag, so the first pass is requested once the root points at this
        // binding.
        invalidateAll();
    }
}
