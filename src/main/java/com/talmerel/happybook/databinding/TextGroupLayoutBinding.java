/*
 * Concrete binding for a LinearLayout that holds three text views. It has no bound expressions or
 * variables, so it only finds the views, passes them to the TextTripleBinding constructor and
 * tracks one dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;

public class TextGroupLayoutBinding extends TextTripleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 3 hold the text views; slot 0 is the LinearLayout root, so mapBindings is
        // given an array size of 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bookTitleView, 1);
        viewsWithIds.put(R.id.bookCategoryView, 2);
        viewsWithIds.put(R.id.bookAuthorView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;

    public TextGroupLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private TextGroupLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse to match the parent's parameter order: the first argument is
        // bindings[3], the view with R.id.bookAuthorView, and the last is bindings[1], the view
        // with R.id.bookTitleView.
        super(bindingComponent, root, 0
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[3]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // The field initializer has set all 64 flag bits by now; this call lowers them to 1, so
        // hasPendingBindings stays true until the requested rebind runs.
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
        // no bound expressions, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
