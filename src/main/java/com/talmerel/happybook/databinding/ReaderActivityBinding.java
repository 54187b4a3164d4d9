/*
 * Concrete data binding for the reader screen: a DrawerLayout in slot 0 wraps a ConstraintLayout
 * in slot 1, which holds one included layout. mapBindings fills a 38-slot array from the include
 * table and the id table, and the private constructor casts the slots into ReadActivityBinding2's
 * fields. The include is registered as a contained binding, so invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to it; its changes set dirty bit 0x1, while bit
 * 0x2 marks full invalidation.
 */
package com.talmerel.happybook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.vlibrary.view.DrawableTextView;
import com.talmerel.happybook.views.CheckableImageView;
import com.talmerel.happybook.views.TraditionalTextView;
import com.talmerel.happybook.views.read.PageView;
import com.talmerel.happybook.views.read.PurchasePopupView;

public class ReaderActivityBinding extends ReadActivityBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 38 slots as the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Slot 1, the root ConstraintLayout, holds one include that is placed in slot 2 and cast
        // to EmptyStateView.
        sIncludes.setIncludes(1, 
            new String[] {"include_18x_show"},
            new int[] {2},
            new int[] {2131558591});
        // Maps 35 view ids to slots 3 to 37; slots 0, 1 and 2 are the DrawerLayout, the inner
        // ConstraintLayout and the include, which mapBindings places without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362658, 3);
        sViewsWithIds.put(2131361881, 4);
        sViewsWithIds.put(2131363175, 5);
        sViewsWithIds.put(2131362508, 6);
        sViewsWithIds.put(2131362311, 7);
        sViewsWithIds.put(2131362402, 8);
        sViewsWithIds.put(2131362395, 9);
        sViewsWithIds.put(2131362379, 10);
        sViewsWithIds.put(2131362384, 11);
        sViewsWithIds.put(2131362691, 12);
        sViewsWithIds.put(2131362458, 13);
        sViewsWithIds.put(2131363113, 14);
        sViewsWithIds.put(2131362807, 15);
        sViewsWithIds.put(2131363091, 16);
        sViewsWithIds.put(2131363081, 17);
        sViewsWithIds.put(2131363093, 18);
        sViewsWithIds.put(2131363149, 19);
        sViewsWithIds.put(2131363253, 20);
        sViewsWithIds.put(2131363122, 21);
        sViewsWithIds.put(2131363254, 22);
        sViewsWithIds.put(2131363123, 23);
        sViewsWithIds.put(2131362031, 24);
        sViewsWithIds.put(2131362720, 25);
        sViewsWithIds.put(2131362436, 26);
        sViewsWithIds.put(2131362255, 27);
        sViewsWithIds.put(2131362350, 28);
        sViewsWithIds.put(2131362351, 29);
        sViewsWithIds.put(2131362352, 30);
        sViewsWithIds.put(2131362403, 31);
        sViewsWithIds.put(2131362483, 32);
        sViewsWithIds.put(2131363177, 33);
        sViewsWithIds.put(2131362877, 34);
        sViewsWithIds.put(2131363225, 35);
        sViewsWithIds.put(2131362768, 36);
        sViewsWithIds.put(2131362775, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ReaderActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 = 3 structural slots + 35 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ReaderActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the include; the casts follow
        // ReadActivityBinding2's parameter order, so slot 4, a FrameLayout, comes first.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (ConstraintLayout) bindings[24]
            , (DrawerLayout) bindings[0]
            , (Guideline) bindings[27]
            , (ImageView) bindings[7]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (ImageView) bindings[30]
            , (CheckableImageView) bindings[10]
            , (ImageView) bindings[11]
            , (DrawableTextView) bindings[9]
            , (DrawableTextView) bindings[8]
            , (ImageView) bindings[31]
            , (View) bindings[26]
            , (EmptyStateView) bindings[2]
            , (ConstraintLayout) bindings[13]
            , (LinearLayout) bindings[32]
            , (ConstraintLayout) bindings[6]
            , (PageView) bindings[3]
            , (PurchasePopupView) bindings[12]
            , (View) bindings[25]
            , (FastScrollRecyclerView) bindings[36]
            , (RecyclerView) bindings[37]
            , (SeekBar) bindings[15]
            , (CommonTabLayout) bindings[34]
            , (TraditionalTextView) bindings[17]
            , (TraditionalTextView) bindings[16]
            , (TraditionalTextView) bindings[18]
            , (TraditionalTextView) bindings[14]
            , (TraditionalTextView) bindings[21]
            , (TraditionalTextView) bindings[23]
            , (TraditionalTextView) bindings[19]
            , (TextView) bindings[5]
            , (TraditionalTextView) bindings[33]
            , (ViewFlipper) bindings[35]
            , (View) bindings[20]
            , (View) bindings[22]
            );
        // Tags on both roots are cleared before setRootTag attaches this binding to root.
        this.drawerLayout.setTag(null);
        // Registers the include as local field 0, so its changes arrive at onFieldChange case 0.
        setContainedBinding(this.includedBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the include is invalidated by its own call
                // below rather than through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, even when this binding's own flags are clear.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so every id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so it observes on the same lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the include; any other local field id is ignored.
                return onIncludeChanged((com.talmerel.happybook.databinding.EmptyStateView) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(com.talmerel.happybook.databinding.EmptyStateView Include, int fieldId) {
        // Only fieldId 0, the whole-object change id, sets bit 0x1 and asks for a rebind by
        // returning true; other property ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, then the include's pending bindings run; this layout has no
            // expressions of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
