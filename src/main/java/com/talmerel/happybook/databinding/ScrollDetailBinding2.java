/*
 * A concrete ListDetailBinding for a layout whose root is a ScrollView. It finds all nine child
 * views by id and hands them to the superclass constructor. There is no variable or binding, so
 * executeBindings only clears the flags that invalidateAll set to 1.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.NestRecyclerView;
import com.talmerel.happybook.views.TraditionalTextView;

public class ScrollDetailBinding2 extends ListDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    // bits of the bindings still to be executed
    private long dirtyFlags = -1L;

    @NonNull
    private final ScrollView rootScroll;

    /**
     * Covers every child slot from 1 to 9, so mapBindings reaches each child by id, and slot 0 is
     * the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.detail_cover, 1);
        viewIds.put(R.id.detail_category, 2);
        viewIds.put(R.id.empty_view, 3);
        viewIds.put(R.id.dedail_category_content, 4);
        viewIds.put(R.id.title, 5);
        viewIds.put(R.id.recycler_view, 6);
        viewIds.put(R.id.detail_action, 7);
        viewIds.put(R.id.detail_layout, 8);
        viewIds.put(R.id.recommend_text, 9);
    }

    public ScrollDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 sizes the bindings array for slots 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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

    private ScrollDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ids and fields do not match by name. titleView gets detail_cover, countView gets
        // detail_category, authorView gets dedail_category_content, statusView gets title,
        // descView gets recommend_text, divider gets empty_view and footerDivider gets
        // detail_layout.
        super(bindingComponent, root, 0, (Button) bindings[7], (View) bindings[3], (NestRecyclerView) bindings[6],
                (TraditionalTextView) bindings[1], (TraditionalTextView) bindings[4], (TraditionalTextView) bindings[2],
                (TraditionalTextView) bindings[5], (TraditionalTextView) bindings[9], (View) bindings[8]
        );
        rootScroll = (ScrollView) bindings[0];
        // Only the root's tag is cleared here, because all nine children are reached through
        // viewIds.
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
