/*
 * Binds a layout with a LinearLayout root to the one TextView held by TextViewBinding, with no
 * data variables. The public constructor gets a two-slot array from mapBindings, guided by the
 * single id entry in the static block. The private constructor passes slot 1 to the superclass and
 * keeps slot 0 as the root. A dirtyFlags value guarded by this object's lock tracks pending work:
 * invalidateAll sets it, and executeBindings clears it without touching views.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearTextItemBinding extends TextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Nonzero means executeBindings still has to run; access is synchronized on this.
     */
    private long dirtyFlags;
    
    public LinearTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2 gives slot 0 to the root and slot 1 to the mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, LinearTextItemBinding.sIncludes, LinearTextItemBinding.sViewsWithIds));
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // No fields hold variables, so every id is reported as accepted and nothing is kept.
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
        // Zero local fields means there is no observable whose change needs handling.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass has nothing to write and simply clears the flag.
            this.dirtyFlags = 0L;
        }
    }
    
    private LinearTextItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The TextView is slot 1, filled by the only id in the table.
        super(bindingComponent, root, 0, (TextView)bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        ((LinearLayout)this.rootLayout).setTag((Object)null);
        this.setRootTag(root);
        // Requests the first binding pass after flagging the binding dirty.
        this.invalidateAll();
    }
    
    static {
        sIncludes = null;
        // view ids and their slots in the bindings array
        (sViewsWithIds = new SparseIntArray()).put(2131362880, 1);
    }
}
