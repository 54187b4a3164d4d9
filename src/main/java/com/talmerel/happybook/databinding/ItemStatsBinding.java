/*
 * Binds a layout with a LinearLayout root to ImageTextListBinding, handing it an image, a
 * LinearLayout and five text views. The public constructor maps the view tree into an eight-slot
 * array. The private one casts each slot into the parent constructor, clears the root tag,
 * registers the binding on the root and requests a first rebind. The layout has no variables, so
 * executeBindings only resets the dirty flag.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public class ItemStatsBinding extends ImageTextListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Seven ids fill slots 1 through 7 while slot 0 holds the root, so mapBindings is called
        // with a size of 8.
        sViewsWithIds.put(R.id.cellImage, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.detailText, 5);
        sViewsWithIds.put(R.id.groupButton, 6);
        sViewsWithIds.put(R.id.countText, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemStatsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the parent constructor's parameter order rather than slot order; for
        // example, slot 7 comes third. Reordering them would give a field the wrong view or fail a
        // cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TraditionalTextView) bindings[7]
            , (TraditionalTextView) bindings[5]
            , (TraditionalTextView) bindings[4]
            , (TraditionalTextView) bindings[6]
            , (TraditionalTextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings reports true until the first
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variable exists for this layout, so the value is dropped, yet true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int dirtyFlags) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
