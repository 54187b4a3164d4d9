/*
 * Connects a ConstraintLayout-rooted layout to the HomeHeaderBinding base class. mapBindings
 * locates eighteen id-listed views, and the private constructor forwards them in the superclass's
 * parameter order. The binding holds no variables and observes no fields. Its dirty-flag cycle is:
 * invalidateAll sets the single flag and requests a rebind, hasPendingBindings reports that flag,
 * and executeBindings clears it without touching any view.
 */
package com.talmerel.happybook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BookDetailBinding9 extends HomeHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id is paired with the slot it fills in the bindings array. Slots run from 1 to 18
        // with slot 0 as the root, which is why mapBindings is asked for 19 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362312, 1);
        sViewsWithIds.put(2131363177, 2);
        sViewsWithIds.put(2131362110, 3);
        sViewsWithIds.put(2131362993, 4);
        sViewsWithIds.put(2131362992, 5);
        sViewsWithIds.put(2131363195, 6);
        sViewsWithIds.put(2131363189, 7);
        sViewsWithIds.put(2131363050, 8);
        sViewsWithIds.put(2131362528, 9);
        sViewsWithIds.put(2131362994, 10);
        sViewsWithIds.put(2131362770, 11);
        sViewsWithIds.put(2131363027, 12);
        sViewsWithIds.put(2131363026, 13);
        sViewsWithIds.put(2131361960, 14);
        sViewsWithIds.put(2131362968, 15);
        sViewsWithIds.put(2131363114, 16);
        sViewsWithIds.put(2131362983, 17);
        sViewsWithIds.put(2131363130, 18);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BookDetailBinding9(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array returned by mapBindings must be large enough for the highest slot used in
        // sViewsWithIds. A slot above 18 would not fit in 19 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BookDetailBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments follows the superclass constructor, not the slot table. For
        // example, slot 14 is the first argument, slot 3 the second and slot 1 the third. Each
        // cast must match the view type in the layout, or a ClassCastException is thrown here. The
        // 0 declares no observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[10]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[13]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[12]
            , (com.talmerel.happybook.views.TextViewDrawable) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[18]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
            , (com.talmerel.happybook.views.TextViewDrawable) bindings[7]
            , (com.talmerel.happybook.views.TextViewDrawable) bindings[6]
            );
        // The root view sits in slot 0 and is kept only in this class. Its tag is cleared before
        // setRootTag registers the binding on root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame gets a bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, because 0x1 is the only flag and it means
                // everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No ids are recognised, but true is still returned for every one, so callers cannot tell
        // the variable was ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, binding consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
