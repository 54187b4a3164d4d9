/*
 * Implements the binding for a layout whose root includes a header sub-layout and also holds a tab
 * layout and a RecyclerView. The constructor maps the tree into four slots, hands the included
 * header binding to the parent class and links it as a contained binding. Invalidation,
 * pending-binding checks, the lifecycle owner and execution are then all passed down to the
 * header. The binding has no variables of its own. It watches only the header, as local field 0,
 * and a change there sets a dirty bit that leads to a pass in which executeBindings runs the
 * header's bindings.
 */
package com.talmerel.happybook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talmerel.happybook.R;

public class RedEnvelopeFragmentBinding extends ActivityRedEnvelopeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are four slots: slot 0 is the root, whose include of item_red_envelope_header
        // fills slot 1 with that layout's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"item_red_envelope_header"},
                new int[]{1},
                new int[]{R.layout.item_red_envelope_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // tab_layout and recycler_view are found by id into slots 2 and 3; the constructor passes
        // them to the parent class in the order recycler, then tabs.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mRoot;

    public RedEnvelopeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RedEnvelopeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the header, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
                , (TripleTextBinding2) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.flyco.tablayout.CommonTabLayout) bindings[2]
        );
        // Registers header as a child of this binding, so its rebinds follow this binding's
        // scheduling instead of running on their own.
        this.setContainedBinding(this.header);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header as well makes the next pass refresh both bindings.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with work still queued counts as pending even when this binding's own flags are
        // clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included header observes the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((TripleTextBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeader(TripleTextBinding2 IncludeHeader, int fieldId) {
        switch (fieldId) {
            // Any change reported with field id 0 sets bit 0x1; returning true lets the base class
            // schedule a rebind.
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
        // Runs the header's pending bindings within this pass, since the contained header defers
        // its own rebinds to this binding.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
