/*
 * Binds a RelativeLayout-rooted screen holding a SwipeRefreshLayout, a RecyclerView and two
 * ImageViews. It also includes an include_toolbar_search layout whose binding fills slot 1 and is
 * tracked as local field 0. The included binding is registered with setContainedBinding and
 * receives each of invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings, the
 * last through executeBindingsOn. There are no variables of its own, so executeBindings only
 * clears the flags before running the included binding.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talmerel.happybook.R;

public class RefreshListBinding4 extends RefreshListBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0 is the root that holds the include, and the included layout's binding goes into
        // slot 1 of the six-slot array.
        sIncludes.setIncludes(0, new String[] {"include_toolbar_search"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_refresh, 2);
        sViewsWithIds.put(R.id.list_recycler, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.option, 5);
    }

    public RefreshListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable field, the included binding, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
                , (TitleBarBinding) bindings[1]
        );
        this.layoutRefresh.setTag(null);
        setContainedBinding(this.includedHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L is this layout's whole-layout bit; bit 0x1 is kept for change reports from
                // the included binding.
                mDirtyFlags = 2L;
        }
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModel((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModel(TitleBarBinding ToolbarViewModel, int fieldId) {
        // Only field id 0 from the included binding sets bit 0x1 and returns true; other ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding after clearing this one's flags, whichever bits were set,
        // since nothing here reads them.
        executeBindingsOn(includedHeader);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ToolbarViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
