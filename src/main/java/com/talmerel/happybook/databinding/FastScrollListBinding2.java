/*
 * Concrete binding for a list layout with a fast-scrolling RecyclerView and no bound variables, so
 * its binding cycle only manages flags. The constructor maps the view tree into two slots, passes
 * them to the superclass and calls invalidateAll, which sets mDirtyFlags and requests a rebind.
 * executeBindings then resets the flags to zero, after which hasPendingBindings returns false
 * until the next invalidateAll.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;

public class FastScrollListBinding2 extends FastScrollListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Finds the fast scroller by its id and puts it in slot 1. Slot 0 holds the root
        // container.
        sViewsWithIds.put(R.id.fast_scroller, 1);
    }

    // Control Flags
    private long mDirtyFlags = -1L;


    public FastScrollListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the slot array that mapBindings fills.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FastScrollListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView) bindings[1]
                );
        // Clears the tag that was used to locate the root container during mapping.
        this.listLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored here, yet true is returned for every id.
        boolean variableSet = true;
        return variableSet;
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
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only marks the state as
            // clean.
            mDirtyFlags = 0;
        }
    }
}
