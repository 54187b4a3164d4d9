/*
 * Wraps an already inflated layout by looking up three id-tagged child views into a four-slot
 * array, with slot 0 as the root and slots 1 to 3 going to the superclass. It holds no bindable
 * variables and observes no fields. The constructor calls invalidateAll to request a rebind, and
 * executeBindings only resets the dirty bits.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ConstraintImageBinding extends ItemImageTextBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are their slots in the bindings array, 1 to 3, with slot 0
        // kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363229, 1);
        sViewsWithIds.put(2131362327, 2);
        sViewsWithIds.put(2131363089, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ConstraintImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 passed here sizes the array for slots 0 through 3, so any new entry in
        // sViewsWithIds needs this count raised to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConstraintImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order; for example, the ImageView in
        // slot 2 comes before the plain View in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // The root is read from slot 0, and setRootTag then ties this binding to the passed view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This call runs only after rootLayout is assigned, so the requested rebind sees a fully
        // built object.
        invalidateAll();
    }
    /**
     * The flag starts as all ones, so this reports pending work until executeBindings() has run.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Replaces any pending bits with the single bit 1 before requestRebind().
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no id reaches a case and the method always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bits under the same lock used by invalidateAll is the whole binding
            // pass, because there are no variables to read.
            mDirtyFlags = 0;
        }
    }
}
