/*
 * Builds a concrete binding on top of ImageTextBinding8. ViewDataBinding.mapBindings walks the
 * view tree into a five-slot array using the id-to-slot table below. The private constructor then
 * hands slots 1 to 4 to the parent class and keeps slot 0 as the root LinearLayout. One dirtyFlags
 * value, read and written under synchronized blocks, records whether a rebind is pending.
 * executeBindings only clears that value.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public class ImageTextBinding9 extends ImageTextBinding8 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    // Maps each view id to its slot in the mapped bindings array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.avatar, 1);
        viewsWithIds.put(R.id.titleText, 2);
        viewsWithIds.put(R.id.subtitleText, 3);
        viewsWithIds.put(R.id.avatarLarge, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public ImageTextBinding9(@Nullable DataBindingComponent component, @NonNull View view) {
        // Five slots: index 0 for the root and 1 to 4 for the ids in viewsWithIds, so the count
        // has to exceed the highest slot, 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, viewsWithIds));
    }

    private ImageTextBinding9(DataBindingComponent component, View view, Object[] bindings) {
        // The slots reach the parent in its parameter order rather than slot order: 1 (avatar), 4
        // (avatarLarge), 3 (subtitleText), 2 (titleText). A localFieldCount of 0 means no
        // observable fields.
        super(component, view, 0, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[3],
                (TraditionalTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root layout, then setRootTag stores this binding on the view so it
        // can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The flag is set under the lock before requestRebind is called outside it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }
}
