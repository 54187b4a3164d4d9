/*
 * Binds one inflated layout with a ConstraintLayout root to the three ImageView and three TextView
 * fields held by ImageTextTriadBinding, and declares no data variables. The public constructor has
 * ViewDataBinding.mapBindings fill a seven-slot array, using the id-to-slot table built in the
 * static block. The private constructor then gives slots 1 to 6 to the superclass and keeps slot 0
 * as the root. The only mutable state is dirtyFlags, guarded by this object's lock: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintImageGridBinding extends ImageTextTriadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Nonzero means a rebind is pending; every read and write happens inside synchronized(this).
     */
    private long dirtyFlags;
    
    public ConstraintImageGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: slot 0 for the root plus slots 1 to 6 for the six ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, ConstraintImageGridBinding.sIncludes, ConstraintImageGridBinding.sViewsWithIds));
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Nothing is stored and any id is answered with true, because the class has no variable
        // fields to set.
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
        // The superclass was given zero local fields, so there is no observed object whose change
        // could mark this binding dirty.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the pending flag is reset; with no expressions to evaluate, no view is written.
            this.dirtyFlags = 0L;
        }
    }
    
    private ConstraintImageGridBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order. For example, the
        // first ImageView comes from slot 1, but the second comes from slot 6, so reordering the
        // table below also means reordering these indices.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[6], (ImageView)bindings[5], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[2]);
        // This is overwritten with 1 at once by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        ((ConstraintLayout)this.rootLayout).setTag((Object)null);
        // Ties this binding to the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // Schedules the first executeBindings pass.
        this.invalidateAll();
    }
    
    static {
        sIncludes = null;
        // view ids and their slots in the bindings array
        (sViewsWithIds = new SparseIntArray()).put(2131362309, 1);
        ConstraintImageGridBinding.sViewsWithIds.put(2131363089, 2);
        ConstraintImageGridBinding.sViewsWithIds.put(2131363004, 3);
        ConstraintImageGridBinding.sViewsWithIds.put(2131363022, 4);
        ConstraintImageGridBinding.sViewsWithIds.put(2131362325, 5);
        ConstraintImageGridBinding.sViewsWithIds.put(2131362324, 6);
    }
}
