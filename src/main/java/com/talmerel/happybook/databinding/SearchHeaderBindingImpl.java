/*
 * Binds a search header layout that has no variables. It pulls three views and a RelativeLayout
 * root out of an inflated tree and passes the three views to its NestListBinding parent. The
 * dirty-flag word starts fully set, is reset to one by invalidateAll in the constructor, and is
 * cleared by executeBindings, which has nothing else to evaluate.
 */
package com.talmerel.happybook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchHeaderBindingImpl extends NestListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // View ids map to slots 1 to 3. Slot 0 belongs to the root, which is why mapBindings below
        // asks for four slots.
        sViewsWithIds.put(2131363177, 1);
        sViewsWithIds.put(2131362768, 2);
        sViewsWithIds.put(2131362323, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SearchHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse order (3, 2, 1) to match the parent constructor's ImageView,
        // NestRecyclerView and TraditionalTextView parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.talmerel.happybook.views.NestRecyclerView) bindings[2]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate flag settings
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, since invalidateAll leaves
            // the flag at one.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object data)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
        }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
            }
        }
}
