/*
 * Binds a detail layout of 22 views to the view fields declared by ItemDetailBinding, with no data
 * variables of its own. The static table tells ViewDataBinding.mapBindings where to store each
 * view id in a 22-slot array, with the root ConstraintLayout in slot 0. The private constructor
 * then casts each slot to the type the superclass constructor expects. A single dirtyFlags word
 * records pending work: invalidateAll sets it, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BookDetailBinding8 extends ItemDetailBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray innerViewsWithIds;
    static {
        includedLayouts = null;
        // Each put pairs a view id with the slot where mapBindings stores that view. The slots run
        // 1 to 21, which matches the array size of 22 passed below, with slot 0 taken by the root.
        innerViewsWithIds = new SparseIntArray();
        innerViewsWithIds.put(2131362353, 1);
        innerViewsWithIds.put(2131362354, 2);
        innerViewsWithIds.put(2131362079, 3);
        innerViewsWithIds.put(2131362327, 4);
        innerViewsWithIds.put(2131362311, 5);
        innerViewsWithIds.put(2131363177, 6);
        innerViewsWithIds.put(2131362976, 7);
        innerViewsWithIds.put(2131363184, 8);
        innerViewsWithIds.put(2131363187, 9);
        innerViewsWithIds.put(2131363067, 10);
        innerViewsWithIds.put(2131362443, 11);
        innerViewsWithIds.put(2131362507, 12);
        innerViewsWithIds.put(2131363116, 13);
        innerViewsWithIds.put(2131363017, 14);
        innerViewsWithIds.put(2131362810, 15);
        innerViewsWithIds.put(2131362486, 16);
        innerViewsWithIds.put(2131362372, 17);
        innerViewsWithIds.put(2131362355, 18);
        innerViewsWithIds.put(2131363078, 19);
        innerViewsWithIds.put(2131362497, 20);
        innerViewsWithIds.put(2131363133, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BookDetailBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array: the root plus the 21 ids in innerViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, innerViewsWithIds));
    }
    /**
     * The slot cast for each argument must line up with the superclass parameter order. A wrong
     * index hands a field the wrong view or fails with ClassCastException. The 0 is the local
     * field count, since nothing observable is watched.
     */
    private BookDetailBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[15]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[7]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[14]
            , (com.talmerel.happybook.views.ReadMoreTextView) bindings[10]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[19]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[13]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[21]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[6]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[8]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Called last, after every field is assigned, so the first binding pass never sees a
        // half-built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every variableId is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change notification ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work in a pass is clearing the flags, which makes hasPendingBindings return
            // false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    /**
     * The field starts as all ones, so bindings count as pending before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
