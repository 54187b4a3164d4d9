/*
 * Concrete binding for the reader-settings layout when its root is a ConstraintLayout; it declares
 * no data variables. mapBindings fills a ten-slot array using the nine-entry id table in the
 * static block. The private constructor spreads slots 1 to 9 over the ReaderSettingsBinding
 * constructor parameters and keeps slot 0 as the root. A lock-guarded dirtyFlags value is the only
 * mutable state: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without updating any view.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public class ReaderSettingsConstraintBinding extends ReaderSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Nonzero while a rebind is pending; every access is inside synchronized(this).
     */
    private long dirtyFlags;
    
    public ReaderSettingsConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in slot 0 and the nine ids from sViewsWithIds in slots 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, ReaderSettingsConstraintBinding.sIncludes, ReaderSettingsConstraintBinding.sViewsWithIds));
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // No variable fields exist, so any id gets true and nothing is stored.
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
        // No local fields were registered, so there is no observable change to handle.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Bindings hold no expressions; a pass only resets the pending flag.
            this.dirtyFlags = 0L;
        }
    }
    
    private ReaderSettingsConstraintBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The indices follow the parent constructor's parameter order. For example, titleView is
        // slot 2, sizeSeekBar is slot 3, sizeLabel is slot 1 and previewText is slot 9. The two
        // radio buttons take slots 8 then 7, so changing either the table or the parent signature
        // means reordering these.
        super(bindingComponent, root, 0, (TraditionalTextView)bindings[2], (TraditionalTextView)bindings[4], (RadioGroup)bindings[6], (RadioButton)bindings[8], (RadioButton)bindings[7], (SeekBar)bindings[3], (TraditionalTextView)bindings[1], (TraditionalTextView)bindings[5], (TraditionalTextView)bindings[9]);
        // Immediately replaced by 1 when invalidateAll runs below.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        ((ConstraintLayout)this.rootLayout).setTag((Object)null);
        // Associates this binding with the root so it can be retrieved from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    static {
        sIncludes = null;
        // view ids and their slots in the bindings array
        (sViewsWithIds = new SparseIntArray()).put(2131362951, 1);
        ReaderSettingsConstraintBinding.sViewsWithIds.put(2131362300, 2);
        ReaderSettingsConstraintBinding.sViewsWithIds.put(2131362807, 3);
        ReaderSettingsConstraintBinding.sViewsWithIds.put(2131362301, 4);
        ReaderSettingsConstraintBinding.sViewsWithIds.put(2131362959, 5);
        ReaderSettingsConstraintBinding.sViewsWithIds.put(2131362737, 6);
        ReaderSettingsConstraintBinding.sViewsWithIds.put(2131362743, 7);
        ReaderSettingsConstraintBinding.sViewsWithIds.put(2131362740, 8);
        ReaderSettingsConstraintBinding.sViewsWithIds.put(2131363162, 9);
    }
}
