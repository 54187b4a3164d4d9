/*
 * Concrete data binding for a layout holding one text view under a linear root. mapBindings fills
 * a two-slot array; the text view from slot 1 goes to the parent constructor and the root stays
 * here. No variables exist: setVariable returns true for any id, and executeBindings only resets
 * dirtyFlags, so a pass changes nothing in the views.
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

public class SingleTextBinding2 extends SingleTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot 1 gets the view with id text; slot 0 is left for the root.
        viewsWithIds.put(R.id.text, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set and becomes 0x1 after invalidateAll, so hasPendingBindings is true
     * until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public SingleTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    private SingleTextBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (TraditionalTextView) objects[1]);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs after the root's tag is cleared and setRootTag ties the view to this binding, so
        // the first pass is flagged only once the binding is fully set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
}
