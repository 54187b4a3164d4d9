/*
 * Binds an item layout whose LinearLayout root holds an ImageView, a LinearLayout and six
 * TraditionalTextView children, all found by view id and passed to IconTextListBinding. The layout
 * has no variables or binding expressions. The constructor's invalidateAll sets the dirty flag,
 * and the first executeBindings pass clears it without touching any view. After that,
 * hasPendingBindings reports false until invalidateAll is called again.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInfoBinding extends IconTextListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child's view id to its slot, 1 to 8, in the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362309, 1);
        sViewsWithIds.put(2131363089, 2);
        sViewsWithIds.put(2131363174, 3);
        sViewsWithIds.put(2131363008, 4);
        sViewsWithIds.put(2131362458, 5);
        sViewsWithIds.put(2131363077, 6);
        sViewsWithIds.put(2131363003, 7);
        sViewsWithIds.put(2131363013, 8);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call reads the slots in the order 1, 5, 7, 4, 8, 6, 2, 3, and that order, not
        // the slot numbers, decides which field gets which view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[7]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[4]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[8]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[6]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The children are found through sViewsWithIds, so only the root's tag is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones starting value of mDirtyFlags
        // becomes 0x1 here and a first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is all this pass does to end the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
