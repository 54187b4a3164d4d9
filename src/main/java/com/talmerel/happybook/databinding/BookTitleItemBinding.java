/*
 * Concrete binding for a ConstraintLayout row of five text views with no bound variables. The
 * constructor maps the tree into a six-slot array and passes slots 1 to 5 to FiveTextViewBinding
 * in the order 5, 4, 2, 3, 1. It then calls invalidateAll so one rebind is scheduled, and
 * executeBindings only clears the dirty flag.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public class BookTitleItemBinding extends FiveTextViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids fill
     * slots 1 to 5, and the size 6 given to mapBindings must stay one above the highest slot.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363177, 1);
        sViewsWithIds.put(2131363132, 2);
        sViewsWithIds.put(2131363134, 3);
        sViewsWithIds.put(2131363026, 4);
        sViewsWithIds.put(2131362970, 5);
    }

    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public BookTitleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BookTitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order; reordering these
        // casts would attach views to the wrong fields.
        super(bindingComponent, root, 0, (TraditionalTextView) bindings[5], (TraditionalTextView) bindings[4], (TraditionalTextView) bindings[2], (TraditionalTextView) bindings[3], (TraditionalTextView) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
