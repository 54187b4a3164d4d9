/*
 * Binds a layout whose root is itself a GestureLayout wrapping one RecyclerView, with no
 * variables. The root is handed to the superclass as its layoutGesture field from slot 0, so this
 * class keeps no root field of its own and clears the root's tag through that field. mapBindings
 * fills a two-slot array from the root plus the single id entry.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.GestureLayout;

public class GestureListBinding2 extends GestureListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_recycler_view, 1);
    }

    public GestureListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 2: slot 0 is the GestureLayout root and slot 1 is list_recycler_view from the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GestureListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (GestureLayout) bindings[0]
                , (RecyclerView) bindings[1]
        );
        // layoutGesture is bindings[0], the root, so its tag is cleared here before setRootTag
        // attaches this binding to it.
        this.layoutGesture.setTag(null);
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
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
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
