/*
 * Concrete data binding for a relative-layout progress screen holding a progress bar and two text
 * views. The public constructor gathers the views into a four-slot array with mapBindings, and the
 * private one reorders them into the parent constructor and keeps the root. No variables are
 * bound: setVariable returns true for any id, and executeBindings only clears dirtyFlags. The
 * views therefore keep whatever the layout or the caller set.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public class LoadingProgressBinding extends ProgressLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The view with id progress_layout lands in slot 1, slot 0 holds the root, and the
        // constructor casts each slot to the type the parent expects.
        viewsWithIds.put(R.id.progress_layout, 1);
        viewsWithIds.put(R.id.progress_text, 2);
        viewsWithIds.put(R.id.progress_tips, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits set until invalidateAll lowers it to 0x1; either way a nonzero value means a pass
     * is pending.
     */
    private long dirtyFlags = -1L;

    public LoadingProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private LoadingProgressBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot order differs from argument order: slot 2 (progress_text) comes first, then slot 1,
        // then slot 3.
        super(bindingComponent, view, 0
                , (ProgressBar) objects[2]
                , (TraditionalTextView) objects[1]
                , (TraditionalTextView) objects[3]);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
