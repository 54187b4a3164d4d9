/*
 * Concrete binding that finds four views of a list layout, gives the RecyclerView and the
 * MySwipeRefreshLayout to RefreshListBinding and keeps the root ConstraintLayout itself.
 * mapBindings puts the views whose ids are in sViewsWithIds into slots 1 to 3 and the root into
 * slot 0. invalidateAll and executeBindings share mDirtyFlags under synchronized(this), and
 * executeBindings only resets it to zero.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.views.MySwipeRefreshLayout;

public class RefreshListBindingImpl extends RefreshListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Initial -1 makes hasPendingBindings return true right after construction.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The refresh layout lands in slot 1, the RecyclerView in slot 2 and the image in slot 3.
        sparseIntArray.put(2131362852, 1);
        sViewsWithIds.put(2131362768, 2);
        sViewsWithIds.put(2131362349, 3);
    }

    public RefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 slots, indexes 0 to 3, one for the root and one per id in the map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // No variables are kept; any id is accepted and ignored.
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

    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Arguments go to super in the order RecyclerView, refresh layout. The ImageView in slot 3 is
        // found with the other views but this binding keeps no field for it.
        super(bindingComponent, view, 0, (RecyclerView) objArr[2], (MySwipeRefreshLayout) objArr[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // The root is kept as mboundView0 and its plain tag is cleared before setRootTag attaches
        // this binding to it.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
