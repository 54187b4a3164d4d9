/*
 * Concrete binding for a menu layout with no variables. It maps eight child views plus a
 * constraint root out of an inflated view tree and hands them to its ShelfHeaderBinding parent. A
 * dirty-flag word tracks whether a rebind is pending: the constructor marks it dirty and requests
 * a rebind, and executeBindings only clears the flag because there are no expressions to evaluate.
 */
package com.talmerel.happybook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChapterMenuBindingImpl extends ShelfHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the indexes run from 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362013, 1);
        sViewsWithIds.put(2131363001, 2);
        sViewsWithIds.put(2131362951, 3);
        sViewsWithIds.put(2131362998, 4);
        sViewsWithIds.put(2131362443, 5);
        sViewsWithIds.put(2131362955, 6);
        sViewsWithIds.put(2131363173, 7);
        sViewsWithIds.put(2131363086, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ChapterMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 plus the eight ids registered above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChapterMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example,
        // slot 5 goes in as a plain View in second place.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[3]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[6]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[4]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[8]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate flag settings
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Guarded by this binding's monitor so reads and writes from different threads see one
        // consistent flag value.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object data)  {
        boolean variableSet = true;
            // Reports true for every variable id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
        }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
            }
        }
}
