/*
 * Binds a refreshable list inside a gesture layout, plus an included toolbar binding, to the
 * RefreshListBinding2 fields. sIncludes tells mapBindings to bind the frame_toolbar layout
 * included under the root into slot 4. The other views take slots 1 to 3, and the RelativeLayout
 * root takes slot 0. The included binding is held as emptyState and observed as local field 0.
 * Invalidating, checking for pending work, setting a lifecycle owner and executing bindings are
 * each passed on to it after this binding's own step.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;

/**
 * A refreshable list in a gesture layout, with an included toolbar. No variables.
 */
public class RefreshListBinding2Impl extends RefreshListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the bindings array. The include sits in slot 4 and belongs under the
        // view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"frame_toolbar"}, new int[] {4}, new int[] {R.layout.frame_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gesture_layout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }

    public RefreshListBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the included binding is field 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.talmerel.happybook.views.GestureLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (FrameToolbarBinding) bindings[4]
            );
        // Registers emptyState as a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.emptyState);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is kept for changes reported by the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // The child keeps dirty flags of its own, so it must be invalidated as well.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when no own bit is
        // set.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is emptyState. A change to all of its properties sets bit 0x1 and
                // returns true to ask for a rebind.
                if (fieldId == com.talmerel.happybook.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, runs the included binding's pending work; this binding
        // writes nothing itself.
        executeBindingsOn(emptyState);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
