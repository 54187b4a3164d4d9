/*
 * Concrete binding over a LinearLayout root with six id'd views, none of which receive data. The
 * constructor maps the root into a 7-slot array, passes the slots to the superclass in its
 * declared order, records itself on the root and marks itself dirty. executeBindings then only
 * clears the dirty flag, while setVariable and onFieldChange ignore their input.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;

public class ReadSettingBinding extends ImageTextLayoutBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 6 here must match the indexes the private constructor reads; slot 0 is left
        // for the root.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.imageLeft, 2);
        sViewsWithIds.put(R.id.imageLayout, 3);
        sViewsWithIds.put(R.id.left, 4);
        sViewsWithIds.put(R.id.imageOne, 5);
        sViewsWithIds.put(R.id.imageTwo, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set; invalidateAll in the constructor lowers it to 1, and both count
     * as pending.
     */
    private long mDirtyFlags = -1L;

    public ReadSettingBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: six id'd views plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReadSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example the third
        // argument is slot 1, cast to RelativeLayout. A view of another type at that id throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[5]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[6]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[4])
        
;
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings()  {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a rebind after the flag is set, so a later executeBindings clears it.
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        // Accepts every id and discards the value, so no variable ever reaches the views.
        return true;
    }
}
