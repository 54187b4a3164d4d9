/*
 * Locates 33 views in one inflated tree and passes every one of them to the superclass constructor
 * as typed fields. The root DrawerLayout sits in slot 0 and the 32 id-mapped views fill slots 1 to
 * 32. The layout has no data variables or expressions, so the dirty-flag methods only track
 * whether a rebind was requested. invalidateAll sets bit 0x1 and schedules a pass, and
 * executeBindings just clears the flags again.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.vlibrary.view.DrawableTextView;
import com.talmerel.happybook.R;
import com.talmerel.happybook.views.CheckableImageView;
import com.talmerel.happybook.views.PurchaseView;
import com.talmerel.happybook.views.ReadRecyclerView;
import com.talmerel.happybook.views.TraditionalTextView;
import com.talmerel.happybook.views.read.PageWidget;

public class ReadBookBinding extends ActivityReadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets its own slot from 1 to 32. Slots must stay unique and below 33, the array
        // size passed to mapBindings, because slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 1);
        sViewsWithIds.put(2131362327, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.dismiss_view, 4);
        sViewsWithIds.put(R.id.image_back, 5);
        sViewsWithIds.put(R.id.image_view, 6);
        sViewsWithIds.put(R.id.audio, 7);
        sViewsWithIds.put(R.id.image_pre, 8);
        sViewsWithIds.put(R.id.image_next, 9);
        sViewsWithIds.put(R.id.imageCollect, 10);
        sViewsWithIds.put(R.id.tvSwitchDayAndNight, 11);
        sViewsWithIds.put(R.id.tvSetting, 12);
        sViewsWithIds.put(R.id.textDownload, 13);
        sViewsWithIds.put(R.id.chapters, 14);
        sViewsWithIds.put(R.id.textSubCache, 15);
        sViewsWithIds.put(R.id.textAddCache, 16);
        sViewsWithIds.put(R.id.ll_auto_play, 17);
        sViewsWithIds.put(R.id.tvSubAuto, 18);
        sViewsWithIds.put(R.id.layout_time, 19);
        sViewsWithIds.put(R.id.tvAddAuto, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.tvSpeedName, 22);
        sViewsWithIds.put(R.id.viewSpeedLabel, 23);
        sViewsWithIds.put(R.id.viewSpeedText, 24);
        sViewsWithIds.put(R.id.iv_offset_back, 25);
        sViewsWithIds.put(R.id.select_back, 26);
        sViewsWithIds.put(R.id.iv_offset_go, 27);
        sViewsWithIds.put(2131363177, 28);
        sViewsWithIds.put(R.id.viewfliper, 29);
        sViewsWithIds.put(R.id.tab_layout, 30);
        sViewsWithIds.put(R.id.view_start, 31);
        sViewsWithIds.put(R.id.view_end, 32);
    }

    public ReadBookBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the root slot plus the 32 id entries; an index of 33 or more in the table would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ReadBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so slot numbers jump around. Each
        // cast must match the view type actually found in that slot, or a ClassCastException is
        // thrown during construction.
        super(bindingComponent, root, 0
            , (PurchaseView) bindings[4]
            , (ConstraintLayout) bindings[22]
            , (DrawerLayout) bindings[0]
            , (Guideline) bindings[23]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (CheckableImageView) bindings[9]
            , (ImageView) bindings[10]
            , (DrawableTextView) bindings[8]
            , (DrawableTextView) bindings[7]
            , (ConstraintLayout) bindings[11]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[5]
            , (PageWidget) bindings[1]
            , (FastScrollRecyclerView) bindings[31]
            , (RecyclerView) bindings[32]
            , (ReadRecyclerView) bindings[3]
            , (SeekBar) bindings[13]
            , (CommonTabLayout) bindings[29]
            , (TraditionalTextView) bindings[15]
            , (TraditionalTextView) bindings[14]
            , (TraditionalTextView) bindings[16]
            , (TraditionalTextView) bindings[12]
            , (TraditionalTextView) bindings[19]
            , (TraditionalTextView) bindings[21]
            , (TraditionalTextView) bindings[17]
            , (TraditionalTextView) bindings[28]
            , (ViewFlipper) bindings[30]
            , (View) bindings[18]
            , (View) bindings[20]
            );
        // The root's tag is cleared before setRootTag stores this binding on it; the other 32
        // views keep their tags.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is replaced by 0x1 here, so hasPendingBindings is
        // true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; every id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flags, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local fields, so there is nothing to react to and false is
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to evaluate, the pass only resets the flags, under the same lock
        // invalidateAll uses to set them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
