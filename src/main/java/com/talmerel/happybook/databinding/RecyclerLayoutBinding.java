/*
 * Concrete binding for a root LinearLayout containing one RecyclerView, which is passed up to the
 * superclass. The constructor maps views into a two-slot array, clears the root's tag, stores
 * itself on the root and marks itself dirty. There are no variables or observed fields, so the
 * dirty flag only signals a pending rebind, and executeBindings resets it.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.R;

public class RecyclerLayoutBinding extends RecyclerListBinding5 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Puts the RecyclerView at slot 1. The array size of 2 passed to mapBindings must be at
        // least the highest index plus one.
        sViewsWithIds.put(R.id.list, 1);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public RecyclerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A RecyclerView found at slot 1 is cast here; if the layout's view with that id had
        // another type, construction would throw ClassCastException.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * It starts at -1 after super returns, then becomes 1 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings via ViewDataBinding. Until that runs, hasPendingBindings
        // returns true.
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
}
