/*
 * Binds a ConstraintLayout holding three images, a plain view, three TagView widgets and two text
 * views, none of which depend on data. The constructor finds ten views, gives nine to the
 * BookTagsBinding constructor and keeps the root. After that, the binding only cycles a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TagView;
import com.talmerel.happybook.views.TraditionalTextView;

public class TagItemBinding extends BookTagsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // All nine child views are located by id into slots 1 to 9; only the root in slot 0 is
        // found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363177, 1);
        sViewsWithIds.put(2131363026, 2);
        sViewsWithIds.put(2131362881, 3);
        sViewsWithIds.put(2131362882, 4);
        sViewsWithIds.put(2131362883, 5);
        sViewsWithIds.put(2131362371, 6);
        sViewsWithIds.put(2131362397, 7);
        sViewsWithIds.put(2131362381, 8);
        sViewsWithIds.put(2131362443, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public TagItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order. Slots 6, 8 and 7 are images and slots
        // 3 to 5 are the TagViews, so any change to the layout's view types must be mirrored in
        // these casts.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (View) bindings[9]
            , (TagView) bindings[3]
            , (TagView) bindings[4]
            , (TagView) bindings[5]
            , (TraditionalTextView) bindings[2]
            , (TraditionalTextView) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag before setRootTag records this binding on it.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag, and it only triggers a pass that clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // With no bound values, the pass just resets the flags so that hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
