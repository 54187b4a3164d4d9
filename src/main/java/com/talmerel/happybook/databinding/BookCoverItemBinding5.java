/*
 * Ties a layout whose root is a ConstraintLayout to the ImageTextBinding10 base class. mapBindings
 * finds the eight child views listed by id, and the private constructor hands them to the
 * superclass in the order that class expects. No variables are bound here. Because of that,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag,
 * and no values are pushed into the views.
 */
package com.talmerel.happybook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BookCoverItemBinding5 extends ImageTextBinding10 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 8 and the array size given to mapBindings is 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362327, 1);
        sViewsWithIds.put(2131362336, 2);
        sViewsWithIds.put(2131363171, 3);
        sViewsWithIds.put(2131363177, 4);
        sViewsWithIds.put(2131363026, 5);
        sViewsWithIds.put(2131362358, 6);
        sViewsWithIds.put(2131363056, 7);
        sViewsWithIds.put(2131362901, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BookCoverItemBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 9 views, indexed by
        // the slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BookCoverItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not in slot order: slot 1 goes
        // first, slot 6 goes third. Changing a slot means fixing its index here too. The 0 means
        // no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[5]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag links the root view to this binding.
        // invalidateAll then schedules the first bind pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It stands for a full rebind, because no variable has a
                // flag of its own.
                mDirtyFlags = 0x1L;
        }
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
        // No variable ids exist for this layout, yet every call returns true without storing the
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a bind pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
