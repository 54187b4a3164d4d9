/*
 * Binds a layout whose RelativeLayout root includes a toolbar layout, using the ImageBarBinding
 * base class. mapBindings fills three slots: the root, the included ToolbarTabBinding in slot 1,
 * and one ImageView found by id in slot 2. The binding stores no variables. Its flag cycle also
 * drives the included headerView: invalidation, pending checks, execution and the lifecycle owner
 * are all passed to it. A change reported for local field 0 raises flag 0x1.
 */
package com.talmerel.happybook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarIncludeBinding extends ImageBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is directly under the root (index 0) and takes slot 1. The one id-mapped
        // view takes slot 2, so both the IncludedLayouts size and the mapBindings count are 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {2131558596});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362416, 2);
    }

    public ToolbarIncludeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarIncludeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is itself the superclass's RelativeLayout, so there is no separate
        // root field. The 1 declares one observable local field, and its id 0 is the one
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.talmerel.happybook.databinding.ToolbarTabBinding) bindings[1]
            );
        // Clears the tag that marked the root while its views were being mapped.
        this.contentLayout.setTag(null);
        // Links headerView to this binding as its container, so its rebind requests go through here.
        setContainedBinding(this.headerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag, and headerView is invalidated together with it.
                mDirtyFlags = 0x2L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings inside the included toolbar count as pending here too.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id, although this layout stores none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only case. Other ids return false and do not rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.talmerel.happybook.databinding.ToolbarTabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.talmerel.happybook.databinding.ToolbarTabBinding Toolbar, int fieldId) {
        // Only fieldId 0 raises flag 0x1. Any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include is executed, because this binding has no
            // expressions of its own to evaluate.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the include so that it observes under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }
}
