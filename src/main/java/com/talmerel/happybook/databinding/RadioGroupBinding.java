/*
 * Concrete data binding for a layout whose root is a LinearLayout holding radio buttons, radio
 * groups and flow radio groups. The static id table tells mapBindings which slot of an 18-entry
 * array each view goes into, and the private constructor casts those slots and passes them to
 * FilterRadioBinding. No variables or observable fields exist, so the single dirty flag only
 * records whether a rebind is pending.
 */
package com.talmerel.happybook.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.FlowRadioGroup;

public class RadioGroupBinding extends FilterRadioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here, so mapBindings gets no include table.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 17 come from this table
        // and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362745, 1);
        sViewsWithIds.put(2131362739, 2);
        sViewsWithIds.put(2131362713, 3);
        sViewsWithIds.put(2131362719, 4);
        sViewsWithIds.put(2131362717, 5);
        sViewsWithIds.put(2131362715, 6);
        sViewsWithIds.put(2131362718, 7);
        sViewsWithIds.put(2131362744, 8);
        sViewsWithIds.put(2131362711, 9);
        sViewsWithIds.put(2131362716, 10);
        sViewsWithIds.put(2131362714, 11);
        sViewsWithIds.put(2131362746, 12);
        sViewsWithIds.put(2131362712, 13);
        sViewsWithIds.put(2131362703, 14);
        sViewsWithIds.put(2131362696, 15);
        sViewsWithIds.put(2131362710, 16);
        sViewsWithIds.put(2131362810, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RadioGroupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root in slot 0 plus the 17 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RadioGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed; the casts follow the superclass parameter
        // order, not slot order, so the first view comes from slot 15.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[16]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[2]
            , (RadioGroup) bindings[8]
            , (FlowRadioGroup) bindings[1]
            , (FlowRadioGroup) bindings[12]
            , (View) bindings[17]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines; it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no bound expressions to write to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
