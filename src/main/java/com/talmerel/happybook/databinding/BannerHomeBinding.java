/*
 * Wraps an already inflated layout whose sixteen id-tagged child views are looked up into a
 * seventeen-slot array, with slot 0 holding the root and slots 1 to 16 going to the superclass
 * constructor. It declares no bindable variables and observes no fields, so its only state is one
 * long of dirty bits. The constructor maps the views, stores the root, registers itself on the
 * root view and then calls invalidateAll, which requests a rebind. When that rebind runs,
 * executeBindings only clears the bits, so hasPendingBindings reads false until the next
 * invalidateAll.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BannerHomeBinding extends HomeHeaderBinding2  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is that view's slot in the bindings array; the
        // values run from 1 to 16 and leave slot 0 free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362521, 1);
        sViewsWithIds.put(2131362289, 2);
        sViewsWithIds.put(2131362017, 3);
        sViewsWithIds.put(2131362309, 4);
        sViewsWithIds.put(2131363092, 5);
        sViewsWithIds.put(2131362407, 6);
        sViewsWithIds.put(2131363065, 7);
        sViewsWithIds.put(2131362998, 8);
        sViewsWithIds.put(2131362014, 9);
        sViewsWithIds.put(2131362417, 10);
        sViewsWithIds.put(2131362953, 11);
        sViewsWithIds.put(2131362957, 12);
        sViewsWithIds.put(2131362032, 13);
        sViewsWithIds.put(2131362420, 14);
        sViewsWithIds.put(2131362954, 15);
        sViewsWithIds.put(2131362958, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public BannerHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 passed to mapBindings sizes the array to hold slots 0 through 16, so every value
        // in sViewsWithIds must stay below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BannerHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable fields are registered. The views are passed
        // in the superclass's parameter order, not in slot order; for example, the first view
        // argument comes from slot 9 and the second from slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.vlibrary.view.viewpagerindicator.CirclePageIndicator) bindings[2]
            , (com.talmerel.happybook.views.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (com.vlibrary.view.autoscrollviewpager.LoopViewPager) bindings[1]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[11]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[15]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[12]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[16]
            , (com.talmerel.happybook.util.RippleTextView) bindings[8]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[7]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[5]
            );
        // Slot 0 is the root ConstraintLayout, and it is not a key in sViewsWithIds; setRootTag
        // then records this binding against the passed root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This call comes last so that the rebind it requests runs only after every view field has
        // been assigned.
        invalidateAll();
    }
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same monitor that invalidateAll and executeBindings use
            // to write the bits, so it never sees a half-finished update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets only bit 1 before requestRebind(), so hasPendingBindings() reports true until executeBindings() clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 replaces any earlier value, including the all-ones initial value, rather
            // than OR-ing a bit into it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field ids are registered, so the switch has no cases
        // and every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables are read here, so resetting the bits under the lock is the entire
            // binding pass.
            mDirtyFlags = 0;
        }
    }
}
