/*
 * Concrete binding for a ConstraintLayout with an image, a RecyclerView and six text views; beyond
 * locating views, its only work is styling textOne's background. The constructor fills a nine-slot
 * array, hands slots 1 to 8 to RecyclerViewBinding3, clears the tags of the root and textOne, and
 * invalidates. The first executeBindings therefore sees bit 1 and applies the background. No
 * variables are bound, so later passes with bit 1 clear do nothing.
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
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;

import com.talmerel.happybook.views.TraditionalTextView;

public class BookshelfBinding extends RecyclerViewBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 8 are found by view id; slots 0 and 1 are absent from this map, so
        // mapBindings must locate them by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363177, 2);
        sViewsWithIds.put(2131363140, 3);
        sViewsWithIds.put(2131362323, 4);
        sViewsWithIds.put(2131362768, 5);
        sViewsWithIds.put(2131363147, 6);
        sViewsWithIds.put(2131363145, 7);
        sViewsWithIds.put(2131363146, 8);
    }

    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public BookshelfBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BookshelfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (RecyclerView) bindings[5], (TraditionalTextView) bindings[1], (TraditionalTextView) bindings[3], (TraditionalTextView) bindings[7], (TraditionalTextView) bindings[8], (TraditionalTextView) bindings[6], (TraditionalTextView) bindings[2]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Clears the binding tag mapBindings used to find this view, as is done for the root just
        // above.
        this.textOne.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a rebind request made while this
        // method runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // static background, applied once after invalidateAll
        if ((dirtyFlags & 1) != 0) {
            // Every argument is a constant, so each run gives the same result; only bit 1 decides
            // whether the call happens at all.
            BindingAdapters.bindBackground(this.textOne, -670321, 0, 0, 0, 0, 0, 0, 0.0F, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
    }
}
