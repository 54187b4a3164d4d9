/*
 * Binds a layout whose ConstraintLayout root contains a RoundImageView, a TraditionalTextView, a
 * ConstraintLayout, an ImageView and a RoundTextView, all found by view id and passed to
 * ImageTextBinding6. It declares no variables. The constructor's invalidateAll sets one dirty bit,
 * and the first executeBindings pass clears it without updating any view.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RoundImageTextBinding extends ImageTextBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for slots 1 to 5. The super call reads them in the order 3, 4, 1, 2, 5, and
     * that order decides which field gets which view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362378, 1);
        sViewsWithIds.put(2131363089, 2);
        sViewsWithIds.put(2131362012, 3);
        sViewsWithIds.put(2131362305, 4);
        sViewsWithIds.put(2131363156, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout6;

    public RoundImageTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root in slot 0 plus the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RoundImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.talmerel.happybook.views.RoundImageView) bindings[1]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
                , (com.talmerel.happybook.views.RoundTextView) bindings[5]
        );
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the children are located through sViewsWithIds.
        this.rootLayout6.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones start value becomes 0x1 here
        // before the first pass is requested.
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
            // Any nonzero value counts as pending, including the initial all-ones value.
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
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views depend on data, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
