/*
 * Binds a profile menu layout with a LinearLayout root to BookDetailLayoutBinding, passing it nine
 * views: an avatar image, two LinearLayouts, a plain View and five text views. The public
 * constructor maps the tree into a ten-slot array. The private one casts each slot into the parent
 * constructor, then clears the root tag, registers the binding and marks it dirty. With no
 * variables in the layout, executeBindings only resets the dirty flag.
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

public class ProfileMenuBinding2 extends BookDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Nine ids fill slots 1 to 9 and slot 0 holds the root, hence the array size of 10.
        sViewsWithIds.put(R.id.split, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.menuBook, 3);
        sViewsWithIds.put(R.id.avatarImage, 4);
        sViewsWithIds.put(R.id.accountLayout, 5);
        sViewsWithIds.put(R.id.nameText, 6);
        sViewsWithIds.put(R.id.phoneText, 7);
        sViewsWithIds.put(R.id.arrowImage, 8);
        sViewsWithIds.put(R.id.bindText, 9);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ProfileMenuBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProfileMenuBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slots; for example, slot 4 is
        // passed first and slot 2 last. A mismatch would give a field the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (View) bindings[1]
            , (TraditionalTextView) bindings[6]
            , (TraditionalTextView) bindings[7]
            , (TraditionalTextView) bindings[8]
            , (TraditionalTextView) bindings[9]
            , (TraditionalTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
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
        boolean variableSet = true;
        // The value is discarded and true is returned whatever the id, since the layout has no
        // variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int dirtyFlags) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so a pass only clears the flag under the same lock the
        // writers use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
