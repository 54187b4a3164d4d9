/*
 * Holds a root ConstraintLayout with a ProgressBar and six TraditionalTextView fields, each found
 * by view id and passed to ProgressStatsBinding in the order its constructor takes them. There are
 * no variables, so the single dirty bit set by invalidateAll drives one call to
 * app.binding.BindingAdapters.bindBackground on the root when the bindings execute. Nothing else
 * is written.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public class BookProgressBinding extends ProgressStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Seven ids fill slots 1 to 7 of the eight-slot array from mapBindings, and the superclass
        // call below reads them out of slot order, starting with the ProgressBar at slot 6.
        sViewsWithIds.put(2131363177, 1);
        sViewsWithIds.put(2131363139, 2);
        sViewsWithIds.put(2131363132, 3);
        sViewsWithIds.put(2131363134, 4);
        sViewsWithIds.put(2131362970, 5);
        sViewsWithIds.put(2131361855, 6);
        sViewsWithIds.put(2131362971, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public BookProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BookProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[6]
            , (TraditionalTextView) bindings[5]
            , (TraditionalTextView) bindings[7]
            , (TraditionalTextView) bindings[3]
            , (TraditionalTextView) bindings[4]
            , (TraditionalTextView) bindings[2]
            , (TraditionalTextView) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class sets, so bindBackground runs only after an
                // invalidateAll, including the one at the end of the constructor.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The arguments are fixed, so each full invalidation applies the same background to the
        // root and no view field from the superclass is touched.
        if ((dirtyFlags & 0x1L) != 0) {
            app.binding.BindingAdapters.bindBackground(this.mRoot, -1, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
