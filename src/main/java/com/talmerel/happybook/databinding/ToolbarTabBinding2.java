/*
 * Binds a toolbar layout that has views but no binding expressions. The constructor looks up every
 * view once through mapBindings and passes them to ToolbarTabBinding. After that, dirtyFlags is
 * the only state: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears
 * it without touching any view.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;

public class ToolbarTabBinding2 extends ToolbarTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 15 are filled by id, and
     * slot 0 is the Toolbar root, which needs no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_search, 1);
        sViewsWithIds.put(R.id.action_back, 2);
        sViewsWithIds.put(R.id.layout_header, 3);
        sViewsWithIds.put(R.id.book_name, 4);
        sViewsWithIds.put(R.id.coin_icon, 5);
        sViewsWithIds.put(R.id.filter_icon, 6);
        sViewsWithIds.put(R.id.magic_indicator, 7);
        sViewsWithIds.put(R.id.action_close, 8);
        sViewsWithIds.put(R.id.menu_text, 9);
        sViewsWithIds.put(R.id.filter_amount, 10);
        sViewsWithIds.put(R.id.action_more, 11);
        sViewsWithIds.put(R.id.vip_icon, 12);
        sViewsWithIds.put(R.id.action_mode, 13);
        sViewsWithIds.put(R.id.load_text, 14);
        sViewsWithIds.put(R.id.action_add, 15);
    }

    /**
     * Starts at -1 so that the binding reports pending work until its first pass.
     */
    private long dirtyFlags = -1L;

    public ToolbarTabBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots: the root at 0 plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ToolbarTabBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order, not the order of the ids above, decides which view reaches each parent
        // constructor argument; for example, slot 4, book_name, is cast to EditText.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.view.View) bindings[15]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.flyco.tablayout.CommonTabLayout) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[0]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[9]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[13]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[14]
        );
        // Only the root's tag is cleared here, since the other views were located by id.
        this.toolbar.setTag(null);
        setRootTag(root);
        // invalidateAll requests a first pass, which only resets the flags.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do here, since hasPendingBindings only compares against 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, in line with the local field count of 0 passed to the parent.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock as the other accessors; there are no values to apply
        // to the views.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
