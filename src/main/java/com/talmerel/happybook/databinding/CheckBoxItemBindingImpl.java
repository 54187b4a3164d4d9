/*
 * Concrete binding for a check box row that binds no variables of its own and mainly keeps an
 * included toolbar binding, includedItem, in step with it. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to includedItem. As a result, the inner
 * layout is rebound and observed whenever the outer one is. The one watched field slot, 0, sets
 * bit 0x1 in mDirtyFlags when it reports a change to every property.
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
 * A check box row with an included toolbar and three texts. No variables.
 */
public class CheckBoxItemBindingImpl extends CheckBoxItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the include sits inside the view at slot 0 and its binding lands in
        // slot 2, which is why slot 2 is absent from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {2}, new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_box, 1);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.footer_text, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CheckBoxItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CheckBoxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one watched field slot, numbered 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (ToolbarTabBinding) bindings[2]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[3]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[4]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[5]
            );
        // Makes includedItem a child of this binding, so its rebind requests go through this one
        // rather than running on their own.
        setContainedBinding(this.includedItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include too keeps a full refresh from leaving the toolbar stale.
        includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since this binding runs it.
        if (includedItem.hasPendingBindings()) {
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
                // Only a change reported as BR._all marks bit 0x1; any other field id on slot 0,
                // or any other slot, returns false and schedules nothing.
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
        includedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view here takes a value, so a rebind only clears the flags and runs the include's
        // bindings.
        executeBindingsOn(includedItem);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
