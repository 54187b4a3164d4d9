/*
 * Binds a settings screen of 25 views in which only tvCount has a bound attribute: a background
 * applied through BindingAdapters.bindBackground. There is no variable and no observed field, so
 * invalidateAll, which sets bit 1, is the sole trigger for work. executeBindings copies and clears
 * the flags under the lock, then applies the background when that bit is present.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.views.TraditionalTextView;
import app.binding.BindingAdapters;

public class SettingsBinding2 extends FilterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout m_boundView0;
    /**
     * Begins with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = -1;

    // view ids mapped to their index in the bound views array
    static {
        sViewsWithIds.put(2131363110, 2);
        sViewsWithIds.put(2131362499, 3);
        sViewsWithIds.put(2131362323, 4);
        sViewsWithIds.put(2131362473, 5);
        sViewsWithIds.put(2131362332, 6);
        sViewsWithIds.put(2131363035, 7);
        sViewsWithIds.put(2131363012, 8);
        sViewsWithIds.put(2131363029, 9);
        sViewsWithIds.put(2131361989, 10);
        sViewsWithIds.put(2131363129, 11);
        sViewsWithIds.put(2131363000, 12);
        sViewsWithIds.put(2131363127, 13);
        sViewsWithIds.put(2131362693, 14);
        sViewsWithIds.put(2131362974, 15);
        sViewsWithIds.put(2131363086, 16);
        sViewsWithIds.put(2131362768, 17);
        sViewsWithIds.put(2131362987, 18);
        sViewsWithIds.put(2131362454, 19);
        sViewsWithIds.put(2131362388, 20);
        sViewsWithIds.put(2131363177, 21);
        sViewsWithIds.put(2131363176, 22);
        sViewsWithIds.put(2131362988, 23);
        sViewsWithIds.put(2131363104, 24);
    }

    public SettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves 25 views. Indices 2 through 24 come from the id table above, index
        // 0 is the root, and index 1 is absent from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludedLayouts, sViewsWithIds));
    }

    private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        // A local field count of 0 matches onFieldChange, which has no observable to handle.
        super(bindingComponent, root, 0, (CheckBox) boundViews[10], (ImageView) boundViews[4], (ImageView) boundViews[6], (ImageView) boundViews[20], (ConstraintLayout) boundViews[19], (ConstraintLayout) boundViews[5], (LinearLayout) boundViews[3], (ConstraintLayout) boundViews[14], (RecyclerView) boundViews[17], (TraditionalTextView) boundViews[15], (TraditionalTextView) boundViews[18], (TraditionalTextView) boundViews[23], (TraditionalTextView) boundViews[1], (TraditionalTextView) boundViews[12], (TextView) boundViews[8], (TraditionalTextView) boundViews[9], (TextView) boundViews[7], (TraditionalTextView) boundViews[16], (TraditionalTextView) boundViews[24], (TraditionalTextView) boundViews[2], (TraditionalTextView) boundViews[13], (TraditionalTextView) boundViews[11], (TraditionalTextView) boundViews[22], (TraditionalTextView) boundViews[21]);
        this.m_boundView0 = (LinearLayout) boundViews[0];
        // Clears tags only on the two views the bindings touch; views found through the id table
        // are left as they are.
        this.m_boundView0.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, so no variable ever affects what
        // executeBindings applies.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // Every argument is a constant, so each full refresh applies the same background to
            // tvCount.
            BindingAdapters.bindBackground(this.tvCount, -232865, 0, 0, 0, 0, 0, 0, 0.0F, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
    }
}
