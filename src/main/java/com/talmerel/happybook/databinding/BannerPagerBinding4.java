/*
 * Binds a layout made of a LinearLayout root, eight item LinearLayouts and four views found by id,
 * and sets one click listener on all eight item layouts. The constructor maps the view tree into a
 * 13-slot array, passes the views up to BannerPagerBinding3 and marks everything dirty.
 * setClickListener stores the listener and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes both bits under the object lock before touching any view. A single
 * ClickHandler is cached in a field and reused, so later rebinds swap its listener instead of
 * creating a new handler.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BannerPagerBinding4 extends BannerPagerBinding3 {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 9 to 12 for the views that mapBindings finds by id; slots 0 to
     * 8 are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362753, 9);
        sViewsWithIds.put(2131362521, 10);
        sViewsWithIds.put(2131362289, 11);
        sViewsWithIds.put(2131363065, 12);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private ClickHandler clickHandler;

    public BannerPagerBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 holds the root and slots 1 to 12 are read by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BannerPagerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.vlibrary.view.viewpagerindicator.CirclePageIndicator) bindings[11]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (com.vlibrary.view.autoscrollviewpager.LoopViewPager) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[12]
        );
        // The item layouts and the root have their tags cleared once they sit in the bindings
        // array; the views in slots 9 to 12 are found by id and are not touched here.
        this.itemLayout1.setTag(null);
        this.itemLayout2.setTag(null);
        this.itemLayout3.setTag(null);
        this.itemLayout4.setTag(null);
        this.itemLayout5.setTag(null);
        this.itemLayout6.setTag(null);
        this.itemLayout7.setTag(null);
        this.itemLayout8.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so this call replaces the all-ones starting
        // value of mDirtyFlags with 0x2 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 from setClickListener is replaced;
            // both bits fall under the 0x3 mask in executeBindings, so the listener is still
            // rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, whether it came from the listener or from a full
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted, and the cast throws ClassCastException if the value is
        // not an OnClickListener; any other id changes nothing and returns false.
        if (12 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // clickListener is a field of BannerPagerBinding3; it is stored outside the lock, and
        // executeBindings copies it into a local once per pass.
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Setting the same listener twice still marks bit 0x1 dirty and reapplies it to all eight
        // layouts on the next pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        BannerPagerBinding4.ClickHandler clickListenerHandler = null;

        // Example: after setClickListener(l) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // cached handler receives l and is returned. With a null listener this block is skipped
        // and clickListenerHandler stays null.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            // reuse one handler instance for all item layouts
            BannerPagerBinding4.ClickHandler handler = this.clickHandler;
            if (handler == null) {
                handler = new BannerPagerBinding4.ClickHandler();
                this.clickHandler = handler;
            }
            clickListenerHandler = handler.setListener(clickListener);
        }
        // Runs when either bit is set; a null clickListenerHandler removes the click listener from
        // all eight layouts.
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemLayout1.setOnClickListener(clickListenerHandler);
            this.itemLayout2.setOnClickListener(clickListenerHandler);
            this.itemLayout3.setOnClickListener(clickListenerHandler);
            this.itemLayout4.setOnClickListener(clickListenerHandler);
            this.itemLayout5.setOnClickListener(clickListenerHandler);
            this.itemLayout6.setOnClickListener(clickListenerHandler);
            this.itemLayout7.setOnClickListener(clickListenerHandler);
            this.itemLayout8.setOnClickListener(clickListenerHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards clicks to a replaceable listener, so one object can be set on every item layout and
     * updated in place.
     */
    public static class  ClickHandler implements android.view.View.OnClickListener {
        private  android.view.View.OnClickListener listener;

        public  ClickHandler setListener(android.view.View.OnClickListener listener) {
            this.listener = listener;
            // Returning null for a null listener lets the caller pass the result straight to
            // setOnClickListener to clear it.
            if (listener == null) { return null; }
            return this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings installs this handler only after giving it a non-null listener
            // through setListener.
            this.listener.onClick(view); 
        }
    }
}
