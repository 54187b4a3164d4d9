/*
 * Binds a constraint-layout item's seven child views and passes them to the parent binding, which
 * exposes them as fields. No variable or observable field is bound, so executeBindings only clears
 * the dirty flag set by the constructor.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public class ItemBookCoverBinding extends TextStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(2131362314, 1);
        sViewsWithIds.put(2131362327, 2);
        sViewsWithIds.put(2131363086, 3);
        sViewsWithIds.put(2131362951, 4);
        sViewsWithIds.put(2131363177, 5);
        sViewsWithIds.put(2131363026, 6);
        sViewsWithIds.put(2131363106, 7);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 1, and
     * executeBindings resets it to 0, which is the value hasPendingBindings tests.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;

    public ItemBookCoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemBookCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameter list, not the slot numbers: slots 1,
        // 2, 4, 6, 3, 7, 5; renumbering a slot without checking the parent signature hands a view
        // to the wrong field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TraditionalTextView) bindings[4]
            , (TraditionalTextView) bindings[6]
            , (TraditionalTextView) bindings[3]
            , (TraditionalTextView) bindings[7]
            , (TraditionalTextView) bindings[5]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
