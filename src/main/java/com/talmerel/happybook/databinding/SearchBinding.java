/*
 * Binds a layout with a ConstraintLayout root holding two ConstraintLayouts, an EditText, a
 * RecyclerView, a TraditionalTextView, a TextView, an ImageView and a plain View. Five of these
 * views get their backgrounds set with constant arguments to BindingAdapters.bindBackground. Slots
 * 1 to 5 are the views whose tags the constructor clears, and slots 6 to 8 are found by id. With
 * no variables, the only trigger for this styling is the 0x1 bit that invalidateAll sets, which
 * the constructor calls once.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class SearchBinding extends SearchListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 8 are found by view id; slots 1 to 5 are the views whose tags are cleared below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362066, 6);
        sViewsWithIds.put(2131362323, 7);
        sViewsWithIds.put(2131362443, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;

    public SearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the five views passed to the superclass with tags, and the three ids
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[5]
        );
        // Tags are cleared once the views sit in the bindings array.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.searchInput.setTag(null);
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.recyclerView.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so the first executeBindings pass applies all five backgrounds.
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
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the bits in one locked step keeps a concurrent invalidateAll from
        // being lost; it sets a fresh bit for another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The backgrounds are applied only when bit 0x1 is set, that is after invalidateAll; a
        // pass without it leaves the views as they are.
        if ((dirtyFlags & 0x1L) != 0) {
            // Every argument is a literal, so each pass that reaches here sets identical
            // backgrounds; changing a view's look means editing these constants.
            BindingAdapters.bindBackground(this.rootLayout, 0xffffffff, 0, 0, 0, 0, 0, 0xffe1e1e1, 1.0f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            BindingAdapters.bindBackground(this.contentLayout, 0xffffffff, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0xc, 0xc, 0, 0, 0, 0, 0, 0, 0);
            BindingAdapters.bindBackground(this.searchInput, 0xfff1f1f1, 0, 0, 0, 0, 0, 0, 0, 0, 0x19, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            BindingAdapters.bindBackground(this.recyclerView, 0xffffffff, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            BindingAdapters.bindBackground(this.submitText, 0xffdf350c, 0, 0, 0, 0, 0, 0, 0, 0, 0x19, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
