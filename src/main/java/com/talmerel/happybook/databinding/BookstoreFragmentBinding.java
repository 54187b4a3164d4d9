/*
 * Binds a LinearLayout root holding nine views to the fields of HomeTabBinding, among them a
 * CommonTabLayout, a ViewFlipper, a NestRecyclerView, a RecyclerView and a UITextView. Each
 * non-root view is found by id and handed to the superclass constructor in that constructor's
 * parameter order, which differs from slot order. No variable or observable is bound, so the dirty
 * flag only records that invalidateAll asked for a rebind, and executeBindings clears it without
 * touching a view.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.vlibrary.view.UITextView;
import com.talmerel.happybook.views.NestRecyclerView;
import com.talmerel.happybook.views.TraditionalTextView;

public class BookstoreFragmentBinding extends HomeTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ten-slot array from mapBindings holds the root at slot 0 and these nine ids at slots
        // 1 to 9.
        sViewsWithIds.put(2131362877, 1);
        sViewsWithIds.put(2131363258, 2);
        sViewsWithIds.put(2131362497, 3);
        sViewsWithIds.put(2131362768, 4);
        sViewsWithIds.put(2131362443, 5);
        sViewsWithIds.put(2131363129, 6);
        sViewsWithIds.put(2131363102, 7);
        sViewsWithIds.put(2131362495, 8);
        sViewsWithIds.put(2131362780, 9);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;

    public BookstoreFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BookstoreFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (NestRecyclerView) bindings[4]
            , (RecyclerView) bindings[9]
            , (CommonTabLayout) bindings[1]
            , (UITextView) bindings[7]
            , (TraditionalTextView) bindings[6]
            , (ViewFlipper) bindings[2]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every variable id is reported as set, although nothing is stored or bound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is the whole pass, and it is what makes hasPendingBindings return
        // false after the rebind.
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
