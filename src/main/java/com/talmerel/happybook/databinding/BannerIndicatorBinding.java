/*
 * Binds a layout made of a page indicator, a looping view pager, a tab layout and three clickable
 * LinearLayouts, and keeps its one bindable click listener in step with those views. The
 * constructor maps the view tree into an array and hands the views to IndicatorDataBinding.
 * setClickListener, or setVariable with id 12, stores the listener, sets bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings then takes and clears the flags,
 * wraps the listener and attaches it to all three layouts. After construction, mDirtyFlags is only
 * read or written inside synchronized(this).
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BannerIndicatorBinding extends IndicatorDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids and their indexes in the bindings array
    static {
        // Each entry maps a view id to its slot in the bindings array; slots 0 to 3 have no entry
        // here, and they are the root and the three layouts whose tags the constructor clears.
        sViewsWithIds.put(2131362753, 4);
        sViewsWithIds.put(2131362521, 5);
        sViewsWithIds.put(2131362289, 6);
        sViewsWithIds.put(2131362877, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Created on the first non-null listener and reused after that, so later rebinds attach the
     * same wrapper object and only swap the listener inside it.
     */
    private ClickListenerWrapper listenerWrapper;

    public BannerIndicatorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array: slot 0 for the root plus slots 1 to 7, the
        // highest index used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BannerIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (com.vlibrary.view.viewpagerindicator.CirclePageIndicator) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.vlibrary.view.autoscrollviewpager.LoopViewPager) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.flyco.tablayout.CommonTabLayout) bindings[7]
            );
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings pass sets the three layouts' listeners, to
        // null if setClickListener has not been called yet.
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
            // This is an assignment, not an OR, so it replaces a pending 0x1; executeBindings
            // tests the 0x3 mask, which treats either bit the same.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the same id that setClickListener passes to notifyPropertyChanged; any other id
        // returns false to report the variable was not taken.
        if (12 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost between executeBindings'
            // read and clear of mDirtyFlags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen inside one lock, so a change made while bindings run sets a
            // fresh flag and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = this.clickListener;
        ClickListenerWrapper iListenerWrapper = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null listener iListenerWrapper stays null, so the layouts get
                // setOnClickListener(null) and drop any earlier listener.
                if (ClickListener != null) {
                    // read ClickListener::wrapper
                    iListenerWrapper = (((listenerWrapper == null) ? (listenerWrapper = new ClickListenerWrapper()) : listenerWrapper).wrap(ClickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(iListenerWrapper);
            this.mboundView2.setOnClickListener(iListenerWrapper);
            this.mboundView3.setOnClickListener(iListenerWrapper);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        /**
         * Returns this wrapper for a non-null value and null otherwise, so the result can go
         * straight to setOnClickListener.
         */
        public ClickListenerWrapper wrap(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the listener stored by the most recent wrap call.
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
