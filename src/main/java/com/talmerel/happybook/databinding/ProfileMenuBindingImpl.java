/*
 * Concrete binding for the profile menu layout that finds nine views, hands eight of them to
 * ProfileMenuBinding and keeps the root ConstraintLayout itself. mapBindings fills a nine-slot
 * array, placing the views whose ids are listed in sViewsWithIds in slots 1 to 8 and the root in
 * slot 0. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * synchronized(this). executeBindings only clears it because it writes nothing to the views.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public class ProfileMenuBindingImpl extends ProfileMenuBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every bit dirty, so hasPendingBindings is true until the first executeBindings
     * pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 holds the image, 2 the plain View, 3 the TraditionalTextView, 4 to 7 the rows and
        // 8 the TextView, as the casts in the private constructor show.
        sparseIntArray.put(2131362378, 1);
        sViewsWithIds.put(2131363231, 2);
        sViewsWithIds.put(2131363177, 3);
        sViewsWithIds.put(2131362481, 4);
        sViewsWithIds.put(2131362477, 5);
        sViewsWithIds.put(2131362503, 6);
        sViewsWithIds.put(2131362504, 7);
        sViewsWithIds.put(2131363115, 8);
    }

    public ProfileMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 9 is the slot count, covering the root in slot 0 and the eight ids in the map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means no invalidateAll has happened since the last pass.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private ProfileMenuBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots do not follow field order: rowOne gets slot 5 and rowTwo slot 4, while rowThree
        // and rowFour take slots 6 and 7.
        super(bindingComponent, view, 0, (ImageView) objArr[1], (LinearLayout) objArr[5], (LinearLayout) objArr[4], (LinearLayout) objArr[6], (LinearLayout) objArr[7], (TextView) objArr[8], (TraditionalTextView) objArr[3], (View) objArr[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Runs after the root tag is set and leaves the flag at 1 so the first pass is requested.
        invalidateAll();
    }

}
