/*
 * Holds the views of a layout with a text view, a title, a description and a RecyclerView, and has
 * no data variable or binding to run. Its dirty flags start at -1 and are set to 1 by
 * invalidateAll. executeBindings clears them without touching any view, so they only show whether
 * a pass is still due.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public class ConstraintRecyclerBinding extends RecyclerTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    // bits of the bindings still to be executed
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All four child slots, 1 to 4, are found by id, and slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_text, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.recommend_desc, 3);
        viewIds.put(R.id.recycler_view, 4);
    }

    public ConstraintRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists, so every id is reported as handled and the value is dropped.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private ConstraintRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (recycler_view) is cast to RecyclerView and slot 1 (tv_text) to TextView. A
        // different view type at either id throws ClassCastException here.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (TextView) bindings[1],
                (TraditionalTextView) bindings[3], (TraditionalTextView) bindings[2]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
