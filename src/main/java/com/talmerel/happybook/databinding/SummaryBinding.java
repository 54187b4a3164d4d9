/*
 * A concrete TextRowBinding for a layout whose root is a LinearLayout. It finds six child views by
 * id and passes them to the superclass. There is no variable or binding, so executeBindings only
 * clears the flags that invalidateAll set to 1.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public class SummaryBinding extends TextRowBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    // bits of the bindings still to be executed
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout3;

    /**
     * Every child slot from 1 to 6 is listed, so mapBindings reaches each child by id, and slot 0
     * is the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.summary, 1);
        viewIds.put(R.id.summary_expand_image, 2);
        viewIds.put(R.id.summary_tv_category, 3);
        viewIds.put(R.id.summary_tv_author, 4);
        viewIds.put(R.id.summary_desc, 5);
        viewIds.put(R.id.summary_tv_status, 6);
    }

    public SummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the bindings array for slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is nothing to bind, so every id is reported as handled and the value is dropped.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private SummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the view with id summary_expand_image, is cast to LinearLayout. If the layout
        // declares another view type there, construction throws ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (TraditionalTextView) bindings[3],
                (TraditionalTextView) bindings[4], (TraditionalTextView) bindings[5],
                (TraditionalTextView) bindings[6], (TraditionalTextView) bindings[1]
        );
        rootLayout3 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared. setRootTag links the root to this binding, and
        // invalidateAll queues one pass that just clears the flags.
        rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
