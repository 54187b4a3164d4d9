/*
 * Holds a layout's pager indicator and pager for the abstract parent and binds no data. The
 * constructor maps the root into a three-slot array, passes both views up, stores this binding on
 * the root with setRootTag and calls invalidateAll. That raises the single dirty bit and requests
 * a rebind; executeBindings later just clears the bit, and that bit is all hasPendingBindings
 * reads.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;

public class BannerBinding extends AbstractBannerBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives each view id its slot in the bindings array; slot 0 is the root, so these ids take 1
     * and 2 and mapBindings is told there are 3 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pager_indicator, 1);
        sViewsWithIds.put(R.id.banner_pager, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indicator is cast from slot 2 and the pager from slot 1, so these casts must stay
        // matched to the slot numbers registered in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.vlibrary.view.viewpagerindicator.CirclePageIndicator) bindings[2]
            , (com.vlibrary.view.autoscrollviewpager.LoopViewPager) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value of mDirtyFlags, because this runs from the
                // constructor after field initializers.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
