/*
 * Wraps a LinearLayout holding one ImageView and one TraditionalTextView for ItemTextBinding, with
 * no data variables. Both views are found by resource id and passed to the superclass. The binding
 * keeps a one-bit dirty flag that invalidateAll sets and executeBindings clears without touching
 * either view.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public class TwoViewBinding extends ItemTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 becomes the ImageView and slot 2 the text view. Slot 0 is the root.
        sViewsWithIds.put(R.id.iv_more, 1);
        sViewsWithIds.put(R.id.tv_subscribe, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    // pending rebind flags
    private long dirtyFlags = -1;

    public TwoViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TwoViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TraditionalTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, and it marks the pass requested here as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int viewId, @Nullable Object object) {
        {
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag under the lock is the whole pass, and it lets hasPendingBindings
        // return false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
