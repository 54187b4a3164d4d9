/*
 * Binds a small layout with a LinearLayout root to the ImageView and TraditionalTextView held by
 * ImageTextBinding7, with no data variables. mapBindings fills a three-slot array: the root goes
 * in slot 0 and the two ids from the static table go in slots 1 and 2. The private constructor
 * hands those two views to the superclass. A lock-guarded dirtyFlags field tracks whether a rebind
 * is pending: invalidateAll sets it, and executeBindings clears it without writing any view.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public class ImageTextItemBinding extends ImageTextBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Zero when no rebind is pending; guarded by synchronized(this) everywhere it is touched.
     */
    private long dirtyFlags;
    
    public ImageTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, ImageTextItemBinding.sIncludes, ImageTextItemBinding.sViewsWithIds));
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for every id and keeps nothing, as there are no variable fields.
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
        // With zero local fields passed to super, there is nothing observable to react to.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }
    
    private ImageTextItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The ImageView comes from slot 2 and the text view from slot 1, matching the superclass
        // parameter order rather than slot order.
        super(bindingComponent, root, 0, (ImageView)bindings[2], (TraditionalTextView)bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        ((LinearLayout)this.rootLayout).setTag((Object)null);
        this.setRootTag(root);
        // Sets the flag to 1 and requests the first binding pass.
        this.invalidateAll();
    }
    
    static {
        sIncludes = null;
        // view ids and their slots in the bindings array
        (sViewsWithIds = new SparseIntArray()).put(2131363177, 1);
        ImageTextItemBinding.sViewsWithIds.put(2131362406, 2);
    }
}
