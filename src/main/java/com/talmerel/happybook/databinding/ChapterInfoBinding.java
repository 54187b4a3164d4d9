/*
 * Wraps a ConstraintLayout holding five TraditionalTextViews for FiveTextBinding, with no data
 * variables. All five are found by resource id through sViewsWithIds and passed to the superclass
 * in an order that differs from their slot numbers. The single dirty bit only records whether the
 * pass requested by invalidateAll has run, and executeBindings clears it without touching any
 * view.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public class ChapterInfoBinding extends FiveTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers go to the superclass as follows: slot 2 becomes titleView, 5
        // subtitleView, 3 contentView, 4 footerView and 1 actionView.
        sViewsWithIds.put(R.id.weav_view, 1);
        sViewsWithIds.put(R.id.fullScreenBtn, 2);
        sViewsWithIds.put(R.id.paragraph_layout, 3);
        sViewsWithIds.put(R.id.shellView, 4);
        sViewsWithIds.put(R.id.tv_line_3, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // pending rebind flags
    private long dirtyFlags = -1;

    public ChapterInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChapterInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TraditionalTextView) bindings[2]
                , (TraditionalTextView) bindings[5]
                , (TraditionalTextView) bindings[3]
                , (TraditionalTextView) bindings[4]
                , (TraditionalTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, because no variable needs a bit of its own.
            dirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int viewId, @Nullable Object object) {
        {
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is what lets hasPendingBindings return false after the pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
