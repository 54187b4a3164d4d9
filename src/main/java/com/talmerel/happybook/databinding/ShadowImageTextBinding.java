/*
 * Concrete binding for a root LinearLayout holding a ShadowImageView and two TraditionalTextViews,
 * passed up to ShadowCoverItemBinding in that order. mapBindings fills four slots, with the root
 * in slot 0 and the mapped ids in slots 1 to 3. It declares no variables or observed fields, so
 * the dirty flag only signals a pending rebind.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.ShadowImageView;
import com.talmerel.happybook.views.TraditionalTextView;

public class ShadowImageTextBinding extends ShadowCoverItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // The value is the bindings-array slot. Slots 1 to 3 must stay below the size 4 passed to
        // mapBindings, with slot 0 kept for the root.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.desc, 3);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public ShadowImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three mapped ids. Adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShadowImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText takes bindings[2] (title) and authorText bindings[3] (desc). Both are
        // TraditionalTextView, so swapping them would swap the views with no cast error.
        super(bindingComponent, root, 0
            , (ShadowImageView) bindings[1]
            , (TraditionalTextView) bindings[2]
            , (TraditionalTextView) bindings[3]
            );
        // The root is kept privately as a LinearLayout and is not exposed through the superclass.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The monitor guards this flag so hasPendingBindings sees writes made by invalidateAll and
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts and ignores every variable id, since no variable is declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // It only clears the flag and sets no view properties.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
