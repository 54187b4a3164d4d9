/*
 * Connects a ConstraintLayout root and six tagged children (two ImageViews and four
 * TraditionalTextViews) to the fields of IconPairTextBinding. There are no bound variables, so
 * rebinding only resets the dirty flag. mapBindings fills a seven-slot array, and the private
 * constructor casts each slot to its superclass argument. It then clears the root's tag and calls
 * invalidateAll to request the first pass.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class BookDetailInfoBinding extends IconPairTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their binding indexes
    static {
        // Argument order to the superclass does not follow slot order: slot 5 is the second
        // ImageView and slot 6 the third text view. Changing a slot here means changing the
        // matching cast.
        sViewsWithIds.put(2131362310, 1);
        sViewsWithIds.put(2131362950, 2);
        sViewsWithIds.put(2131363085, 3);
        sViewsWithIds.put(2131362955, 4);
        sViewsWithIds.put(2131362396, 5);
        sViewsWithIds.put(2131362970, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;

    public BookDetailInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BookDetailInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[4]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[6]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[3]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1.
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
        // Returns true from construction until executeBindings runs, because invalidateAll leaves
        // 0x1 set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing; there is no variable field here to assign.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
