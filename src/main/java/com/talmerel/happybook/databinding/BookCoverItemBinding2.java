/*
 * Concrete binding for a LinearLayout holding two images and three text views, with no bound
 * variables, so it only locates those views and tracks one dirty bit. The constructor maps the
 * inflated tree into a six-slot array and hands slots 1 to 5 to the ItemHeaderBinding superclass.
 * It then marks everything dirty so the framework schedules one rebind, and that rebind only
 * clears the flag.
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

public class BookCoverItemBinding2 extends ItemHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Pairs view ids with slots in the bindings array that mapBindings fills; slot 0 is the root
     * and is not in this map.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362299, 1);
        sViewsWithIds.put(2131362323, 2);
        sViewsWithIds.put(2131363065, 3);
        sViewsWithIds.put(2131363082, 4);
        sViewsWithIds.put(2131363102, 5);
    }

    private final LinearLayout mRootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public BookCoverItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BookCoverItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TraditionalTextView) bindings[3], (TraditionalTextView) bindings[4], (TraditionalTextView) bindings[5]);
        this.mRootLayout = (LinearLayout) bindings[0];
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
