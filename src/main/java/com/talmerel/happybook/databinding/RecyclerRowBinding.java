/*
 * Binds a LinearLayout root holding one RecyclerView. It gives the RecyclerView to
 * ActivityShortBinding and keeps the root in a private field. There are no variables or binding
 * expressions, so invalidateAll only sets a flag and executeBindings only clears it.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecyclerRowBinding extends ActivityShortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids and their indexes in the bindings array
    static {
        // Only the RecyclerView has an id entry, at slot 1; slot 0 is the root.
        sViewsWithIds.put(2131362768, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public RecyclerRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 2 covers the root at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // this.root is the private field, while the bare root in this constructor is the
        // parameter; the two name the same kind of thing but are different variables.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // Passes the constructor parameter, the view given to the binding, not the field assigned
        // above.
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets the only flag so hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flag is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
