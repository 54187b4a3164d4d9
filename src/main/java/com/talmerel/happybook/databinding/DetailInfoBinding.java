/*
 * Binds a layout with a LinearLayout root to the two plain View fields and four
 * TraditionalTextView fields held by StatsTextBinding; no data variables are declared. mapBindings
 * fills a seven-slot array guided by the static id table. The private constructor routes slots 1
 * to 6 into the superclass and keeps slot 0 as the root. A single dirtyFlags value, always
 * accessed under this object's lock, records whether a rebind is pending. invalidateAll sets it
 * and requests a rebind, executeBindings resets it, and hasPendingBindings reports it.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public class DetailInfoBinding extends StatsTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Pending-rebind marker: 0 means clean, any other value means a pass is due.
     */
    private long dirtyFlags;
    
    public DetailInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the root at slot 0 and the six ids mapped to slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, DetailInfoBinding.sIncludes, DetailInfoBinding.sViewsWithIds));
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts any variable id without storing anything; the class keeps no variable fields.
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
        // No local fields are tracked (0 is passed to super), so nothing is ever reported as
        // changed.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does, since there are no bound expressions.
            this.dirtyFlags = 0L;
        }
    }
    
    private DetailInfoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The slot indices are in the superclass parameter order, not ascending. For example, the
        // two View arguments are slots 2 and 5, and the last TraditionalTextView is slot 1, whose
        // id is the first one put in the table.
        super(bindingComponent, root, 0, (View)bindings[2], (View)bindings[5], (TraditionalTextView)bindings[3], (TraditionalTextView)bindings[6], (TraditionalTextView)bindings[4], (TraditionalTextView)bindings[1]);
        // Replaced by 1 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        ((LinearLayout)this.rootLayout).setTag((Object)null);
        // Records this binding on the root view for later lookup from it.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    static {
        sIncludes = null;
        // view ids and their slots in the bindings array
        (sViewsWithIds = new SparseIntArray()).put(2131363177, 1);
        DetailInfoBinding.sViewsWithIds.put(2131362444, 2);
        DetailInfoBinding.sViewsWithIds.put(2131362990, 3);
        DetailInfoBinding.sViewsWithIds.put(2131363049, 4);
        DetailInfoBinding.sViewsWithIds.put(2131362445, 5);
        DetailInfoBinding.sViewsWithIds.put(2131362991, 6);
    }
}
