/*
 * Concrete binding that finds a TagView and an ImageView in a layout rooted at a RelativeLayout
 * and passes them to TagListBinding. mapBindings fills three slots: the root in 0, the TagView in
 * 1 and the ImageView in 2, as sViewsWithIds orders them. mDirtyFlags is the only state:
 * invalidateAll sets it to 1 and executeBindings clears it, writing nothing else.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TagView;

public class TagLayoutBindingImpl extends TagListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 receives the view cast to TagView and slot 2 the ImageView, so the keys here and
        // the casts in the private constructor must stay in step.
        sparseIntArray.put(2131363177, 1);
        sViewsWithIds.put(2131362318, 2);
    }

    public TagLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 3 slots: the root plus the two ids in the map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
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

    private TagLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The ImageView is passed before the TagView, the reverse of slot order.
        super(bindingComponent, view, 0, (ImageView) objArr[2], (TagView) objArr[1]);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        // Leaves mDirtyFlags at 1 and requests the first pass after the root tag is set.
        invalidateAll();
    }
}
