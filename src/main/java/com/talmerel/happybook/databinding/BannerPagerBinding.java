/*
 * Binds a layout whose root is a ConstraintLayout holding a LoopViewPager and a
 * CirclePageIndicator, with no layout variables or expressions. The public constructor has
 * mapBindings walk the inflated tree into a three-slot array. The private constructor hands slots
 * 2 and 1 to the superclass, clears the root's tag and calls invalidateAll. invalidateAll marks
 * the single dirty bit so the next rebind pass runs executeBindings, which only clears the flag.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vlibrary.view.autoscrollviewpager.LoopViewPager;
import com.vlibrary.view.viewpagerindicator.CirclePageIndicator;
import com.talmerel.happybook.R;

public class BannerPagerBinding extends BannerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns, and slot 0 is the root, so the
        // array length passed below must be 3 to hold both ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.view_indicator, 2);
    }

    public BannerPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BannerPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indicator in slot 2 goes before the pager in slot 1 to match the superclass
        // parameter order; swapping the two would make these casts throw ClassCastException.
        super(bindingComponent, root, 0
                , (CirclePageIndicator) bindings[2]
                , (LoopViewPager) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
