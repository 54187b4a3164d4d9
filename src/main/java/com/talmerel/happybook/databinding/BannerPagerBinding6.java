/*
 * Binds a root ConstraintLayout that holds an ImageView and a ViewPager2 to the fields declared in
 * BannerPagerBinding5, with no layout variables to push into the views. The public constructor has
 * mapBindings walk the view tree into a three-slot array, and the private constructor hands slots
 * 2 and 1 up to the superclass. The dirty-flag methods below only track whether a rebind was
 * requested, and executeBindings writes nothing to any view.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public class BannerPagerBinding6 extends BannerPagerBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots: the ViewPager2 lands in slot 1 and the ImageView in slot 2,
     * while slot 0 holds the root that is cast below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363259, 1);
        sViewsWithIds.put(2131362313, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public BannerPagerBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BannerPagerBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ViewPager2) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the tag mapBindings used to find it, and setRootTag then
        // stores this binding on the root instead.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags here also replaces the all-ones starting value from the
                // field declaration, because field initializers run before this constructor body
                // calls invalidateAll.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
