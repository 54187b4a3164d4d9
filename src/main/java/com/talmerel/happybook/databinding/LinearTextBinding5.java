/*
 * Concrete BookShelfItemBinding for a LinearLayout row. The constructor lets
 * ViewDataBinding.mapBindings collect twelve views, passes slots 1 to 11 by index to the
 * superclass, keeps slot 0 as the root and calls invalidateAll. No variable or observed field
 * exists, so the dirty flags only record that a pass is due, and executeBindings clears them
 * without touching any view.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public class LinearTextBinding5 extends BookShelfItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.holderBottom, 1);
        sViewsWithIds.put(R.id.keyLine, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.addressLayout, 4);
        sViewsWithIds.put(R.id.addressText, 5);
        sViewsWithIds.put(R.id.dateText, 6);
        sViewsWithIds.put(R.id.quantityText, 7);
        sViewsWithIds.put(R.id.accountText, 8);
        sViewsWithIds.put(R.id.phoneLayout, 9);
        sViewsWithIds.put(R.id.deptText, 10);
        // Slot 11 is keyed by a raw id constant rather than an R.id name; it becomes the ImageView
        // argument below.
        sViewsWithIds.put(2131362975, 11);
    }
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    public LinearTextBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LinearTextBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, matching the empty onFieldChange. Slots are passed in the
        // superclass parameter order, not in slot order, for example 4, 9, 2, 1, 11. A wrong index
        // either casts to the wrong type and throws ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (View) bindings[2]
            , (View) bindings[1]
            , (ImageView) bindings[11]
            , (TraditionalTextView) bindings[5]
            , (TraditionalTextView) bindings[6]
            , (TraditionalTextView) bindings[7]
            , (TraditionalTextView) bindings[10]
            , (TraditionalTextView) bindings[8]
            , (TraditionalTextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 only marks a pass as due; executeBindings never tests it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so afterwards hasPendingBindings reports false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
