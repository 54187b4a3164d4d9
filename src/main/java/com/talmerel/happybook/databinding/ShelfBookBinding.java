/*
 * Binds a relative-layout shelf item's seven child views, including a nested RecyclerView, and
 * passes them to the parent binding that exposes them as fields. No variables or observable fields
 * are bound, so the only state kept is the dirty flag that marks whether the constructor's rebind
 * has run.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.views.TraditionalTextView;

public class ShelfBookBinding extends RecyclerPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(2131362768, 1);
        sViewsWithIds.put(2131362508, 2);
        sViewsWithIds.put(2131363012, 3);
        sViewsWithIds.put(2131363160, 4);
        sViewsWithIds.put(2131363194, 5);
        sViewsWithIds.put(2131362951, 6);
        sViewsWithIds.put(2131362308, 7);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRoot;

    public ShelfBookBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShelfBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent's parameter order, slots 7, 2, 1, 6, 3, 4, 5, so a slot
        // renumbered in sViewsWithIds must also be moved here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (TraditionalTextView) bindings[6]
            , (TraditionalTextView) bindings[3]
            , (TraditionalTextView) bindings[4]
            , (TraditionalTextView) bindings[5]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        // The root's tag is reset before setRootTag attaches this binding to it.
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
            // A single bit is enough because executeBindings has no per-input work; it only clears
            // the flag.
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
