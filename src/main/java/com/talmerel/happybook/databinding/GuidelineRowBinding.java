/*
 * Binds a ConstraintLayout that holds a guideline, an image, three text views and several plain
 * views and LinearLayouts. It only maps views into the fields of EmptyStateView and declares no
 * variables. mapBindings fills a 12-slot array from the root and sViewsWithIds, the constructor
 * passes the slots on in the order the superclass expects, and executeBindings does nothing but
 * clear the dirty flag.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GuidelineRowBinding extends EmptyStateView  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids and their indexes in the bindings array
    static {
        // Slots 1 to 11 are all listed; slot 0 is the root, which is why the array length passed
        // below is 12.
        sViewsWithIds.put(2131362255, 1);
        sViewsWithIds.put(2131363233, 2);
        sViewsWithIds.put(2131362414, 3);
        sViewsWithIds.put(2131362955, 4);
        sViewsWithIds.put(2131362959, 5);
        sViewsWithIds.put(2131361900, 6);
        sViewsWithIds.put(2131362111, 7);
        sViewsWithIds.put(2131362951, 8);
        sViewsWithIds.put(2131361961, 9);
        sViewsWithIds.put(2131361962, 10);
        sViewsWithIds.put(2131361960, 11);
    }

    public GuidelineRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GuidelineRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the superclass's parameter order rather than by index: slot 6
        // goes first and slot 0, the root ConstraintLayout, goes fifth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[8]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[4]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        // rootLayout is the slot-0 view the superclass received, so this clears the root's tag.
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
            // 1 is the only flag because no variables exist; it still schedules a pass, and that
            // pass just resets the flag.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so hasPendingBindings returns false afterward
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
