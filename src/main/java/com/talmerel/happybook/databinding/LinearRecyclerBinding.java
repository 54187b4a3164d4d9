/*
 * Binds a layout with a LinearLayout root to the single RecyclerView held by RecyclerViewBinding,
 * with no data variables. mapBindings fills a two-slot array using the one entry in the static id
 * table. The private constructor passes slot 1 to the superclass and keeps slot 0 as the root. The
 * only state is a lock-guarded dirtyFlags value: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class LinearRecyclerBinding extends RecyclerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Pending-rebind marker, only read or written inside synchronized(this).
     */
    private long dirtyFlags;
    
    public LinearRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 holds the root and slot 1 the one id in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, LinearRecyclerBinding.sIncludes, LinearRecyclerBinding.sViewsWithIds));
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Answers true for any id while storing nothing; there are no variable fields.
        return true;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No local fields were registered (0 passed to super), so no change is ever handled.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Marks the binding clean; no view is updated because no expressions exist.
            this.dirtyFlags = 0L;
        }
    }
    
    private LinearRecyclerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The RecyclerView comes from slot 1, the only slot the id table fills.
        super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        ((LinearLayout)this.rootLayout).setTag((Object)null);
        this.setRootTag(root);
        // Turns the initial -1 into 1 and requests the first pass.
        this.invalidateAll();
    }
    
    static {
        sIncludes = null;
        // view ids and their slots in the bindings array
        (sViewsWithIds = new SparseIntArray()).put(2131362768, 1);
    }
}
