/*
 * Binds a layout with four tagged child views to the fields of TripleTextBinding2 and keeps no
 * bound variables, so a rebind only clears its dirty flag. The public constructor collects the
 * views with ViewDataBinding.mapBindings into a five-slot array. The private constructor casts
 * slots 1 to 4 into the superclass fields and slot 0 into the root, then calls invalidateAll to
 * request the first pass.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class BookDetailHeaderBinding2 extends TripleTextBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their binding indexes
    static {
        // mapBindings puts the view found for each key into the array slot given as the value, so
        // these slots must agree with the casts in the private constructor.
        sViewsWithIds.put(2131363177, 1);
        sViewsWithIds.put(2131363126, 2);
        sViewsWithIds.put(2131363236, 3);
        sViewsWithIds.put(2131362970, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;

    public BookDetailHeaderBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is read as the root, plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookDetailHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[4]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser, so the all-ones starting value of mDirtyFlags becomes
        // 0x1 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flags because there are no expressions to evaluate; hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
