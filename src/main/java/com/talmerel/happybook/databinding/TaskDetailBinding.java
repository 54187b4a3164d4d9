/*
 * Connects a task detail layout of 13 views to its parent binding type without binding any
 * expression. The constructor resolves the views, clears the root's tag and calls invalidateAll,
 * which sets bit 1. executeBindings does nothing but zero the flags under the lock, so the only
 * effect of a rebind is that hasPendingBindings turns false.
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

import com.talmerel.happybook.views.TagView;
import com.talmerel.happybook.views.TraditionalTextView;

public class TaskDetailBinding extends TagItemBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so the binding reports pending work from the moment it exists.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout m_boundView0;

    // view ids mapped to their index in the bound views array
    static {
        sViewsWithIds.put(2131362327, 1);
        sViewsWithIds.put(2131362336, 2);
        sViewsWithIds.put(2131363171, 3);
        sViewsWithIds.put(2131362949, 4);
        sViewsWithIds.put(2131362619, 5);
        sViewsWithIds.put(2131363090, 6);
        sViewsWithIds.put(2131363177, 7);
        sViewsWithIds.put(2131362404, 8);
        sViewsWithIds.put(2131363026, 9);
        sViewsWithIds.put(2131362976, 10);
        sViewsWithIds.put(2131362881, 11);
        sViewsWithIds.put(2131362882, 12);
    }

    public TaskDetailBinding(
         @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Indices 1 through 12 are found through the id table above; index 0 is the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
    }

    private TaskDetailBinding(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        // The local field count is 0; with no observables, onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) boundViews[1], (ImageView) boundViews[2], (ImageView) boundViews[8], (View) boundViews[5], (TagView) boundViews[11], (TagView) boundViews[12], (View) boundViews[4], (TraditionalTextView) boundViews[10], (TraditionalTextView) boundViews[9], (TraditionalTextView) boundViews[6], (TraditionalTextView) boundViews[3], (TraditionalTextView) boundViews[7]);
        this.m_boundView0 = (ConstraintLayout) boundViews[0];
        this.m_boundView0.setTag(null);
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value, because no expression reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // this layout has no bound expressions
        synchronized (this) {
            // Clearing the flags is still needed; otherwise hasPendingBindings would keep
            // returning true after the pass.
            this.mDirtyFlags = 0;
        }
    }
}
