/*
 * Binds a layout with a RecyclerView under a LinearLayout root to a SpendRecordBean variable.
 * setVariable routes variable id 2 to setSpendRecord, which only stores the bean. onFieldChange
 * maps changes of local field 0 to dirty bit 0x1, while invalidateAll uses bit 0x2.
 * executeBindings writes nothing to the views and just clears the flags, so the stored bean never
 * reaches a view from here.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.bean.SpendRecordBean;

public class SpendRecordItemBinding2 extends SpendRecordListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id into slot 1; the root in slot 0 comes from its tag.
        sViewsWithIds.put(2131362768, 1);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;

    public SpendRecordItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SpendRecordItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for an observed object, which the case 0 in
        // onFieldChange matches.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the invalidate-all bit; 0x1 is kept for a change of the bean.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; for any other id this returns false and stores
        // nothing.
        if (2 == variableId) {
            setSpendRecord((SpendRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((SpendRecordBean) object, fieldId);
        }
        return false;
    }

    private boolean onBeanChanged(SpendRecordBean Bean, int fieldId) {
        // Field id 0 sets bit 0x1; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSpendRecord(@Nullable SpendRecordBean spendRecord) {

        // Only stores the reference; no dirty bit is set here.
        this.spendRecord = spendRecord;

    }

    @Override
    protected void executeBindings() {
        // No view reads the bean, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
