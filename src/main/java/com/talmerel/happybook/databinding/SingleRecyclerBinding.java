package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

/**
 * No bound variables; its only view beyond the root is one text view in slot 1, handed to the
 * superclass.
 */
public class SingleRecyclerBinding extends SingleTextBinding3 {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363177, 1);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;

    public SingleRecyclerBinding(@Nullable androidx.databinding.f_2 bindingComponent, @NonNull View root) {
        // Two slots: root in 0, mapped view in 1.
        this(bindingComponent, root, ViewDataBinding.W(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SingleRecyclerBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TraditionalTextView) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        x0(root);
        T();
    }

    @Override
    public void T() {
        synchronized(this) {
                // Sets the lone flag so R reports pending work until l clears it.
                mDirtyFlags = 0x1L;
        }
        l0();
    }

    @Override
    public boolean R() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean Q0(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean Y(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write to views; clearing the flags is the whole pass.
     */
    @Override
    protected void l() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
