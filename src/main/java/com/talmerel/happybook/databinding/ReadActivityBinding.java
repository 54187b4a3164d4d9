/*
 * Binds a reader screen whose RelativeLayout root includes a bottom menu layout, using the
 * ReaderDrawerBinding base class. mapBindings fills 18 slots: the root, the included menu binding
 * in slot 1, and sixteen views found by id. The binding has no variables of its own. Each step is
 * forwarded to the included binding menuView: invalidateAll also invalidates it,
 * hasPendingBindings also checks it, executeBindings runs its pending bindings, and
 * setLifecycleOwner passes the owner on. A change to local field 0 raises flag 0x1.
 */
package com.talmerel.happybook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReadActivityBinding extends ReaderDrawerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits directly under the root (index 0) and takes slot 1. The IncludedLayouts
        // size of 18 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_read_menu_bottom"},
            new int[] {1},
            new int[] {2131558594});
        // Slots 2 to 17 come from these ids. Slot 1 is not listed, because the include fills it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362114, 2);
        sViewsWithIds.put(2131362223, 3);
        sViewsWithIds.put(2131362658, 4);
        sViewsWithIds.put(2131362462, 5);
        sViewsWithIds.put(2131363040, 6);
        sViewsWithIds.put(2131362838, 7);
        sViewsWithIds.put(2131362443, 8);
        sViewsWithIds.put(2131362768, 9);
        sViewsWithIds.put(2131362929, 10);
        sViewsWithIds.put(2131362311, 11);
        sViewsWithIds.put(2131363177, 12);
        sViewsWithIds.put(2131362492, 13);
        sViewsWithIds.put(2131363113, 14);
        sViewsWithIds.put(2131362807, 15);
        sViewsWithIds.put(2131363091, 16);
        sViewsWithIds.put(2131363144, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ReadActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ReadActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, and its id 0 is the one onFieldChange
        // handles. Slot 1 arrives as a QuadLinearBinding, because mapBindings stores the include's
        // binding object there, not a view.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.talmerel.happybook.databinding.QuadLinearBinding) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (com.talmerel.happybook.views.read.PageWidget) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[6]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[16]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[14]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[17]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[12]
            );
        // Makes menuView send its rebind requests through this binding, so a change inside the
        // menu is bound within this binding's pass.
        setContainedBinding(this.menuView);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. The include keeps its own flags, so it is
                // invalidated separately.
                mDirtyFlags = 0x2L;
        }
        menuView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as well, so callers waiting for a bind see changes in
        // either binding.
        if (menuView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled, yet every call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one defined. Any other id falls through to false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuBottom((com.talmerel.happybook.databinding.QuadLinearBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuBottom(com.talmerel.happybook.databinding.QuadLinearBinding MenuBottom, int fieldId) {
        // Only fieldId 0 raises flag 0x1 and returns true. Any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This binding has no expressions of its own. Executing clears its flags and then runs the
        // include's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(menuView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuView
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner as this binding, so both observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        menuView.setLifecycleOwner(lifecycleOwner);
    }
}
