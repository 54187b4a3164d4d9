package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.R;

/**
 * No variables. It holds two RecyclerViews in slots 1 and 2 and the root in slot 0.
 */
public class SimpleListBinding extends DualRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot order must match the bindings passed to the superclass: the left list first, the
        // center line second.
        sViewsWithIds.put(R.id.left_recycler, 1);
        sViewsWithIds.put(R.id.center_line_recycler, 2);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public SimpleListBinding(@Nullable androidx.databinding.f_2 bindingComponent, @NonNull View root) {
        // The count 3 covers slots 0 to 2.
        this(bindingComponent, root, W(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SimpleListBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        x0(root);
        T();
    }

    @Override
    public void T() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        l0();
    }

    @Override
    public boolean R() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean Q0(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, since there is nothing to bind.
        return true;
    }


    @Override
    protected boolean Y(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void l() {
        // Only clears the pending flag; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
