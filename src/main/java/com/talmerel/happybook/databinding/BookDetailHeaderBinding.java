/*
 * Wires up the header layout, which has no bound expressions or variables. The public constructor
 * collects ten views by id through mapBindings, and the private constructor casts them into the
 * FrameToolbarBinding fields, tags the root and calls invalidateAll. A single dirty flag then
 * tracks whether the library's pending rebind has run. executeBindings only resets that flag, so
 * hasPendingBindings is true from construction until that first rebind.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;

public class BookDetailHeaderBinding extends FrameToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; slot 0 holds the root, which is cast to
        // Toolbar below, so the ids start at 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.coverView, 1);
        viewsWithIds.put(R.id.contentView, 2);
        viewsWithIds.put(R.id.actionBookmark, 3);
        viewsWithIds.put(R.id.actionDownload, 4);
        viewsWithIds.put(R.id.actionShare, 5);
        viewsWithIds.put(R.id.backButton, 6);
        viewsWithIds.put(R.id.favoriteButton, 7);
        viewsWithIds.put(R.id.shareButton, 8);
        viewsWithIds.put(R.id.bookTitleView, 9);
    }

    public BookDetailHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slot 0 plus the nine slots from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private BookDetailHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the FrameToolbarBinding parameter order, not slot order; for example
        // bindings[2], the view with R.id.contentView, comes first as a FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[3]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[8]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[9]
            );
        this.toolbar.setTag(null);
        setRootTag(root);
        // Field initializers run right after super(), so mDirtyFlags has all 64 bits set before
        // this call lowers it to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than calling it, so the flag stays at 1
        // until that run sets it to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing them, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field exists whose change
        // could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
