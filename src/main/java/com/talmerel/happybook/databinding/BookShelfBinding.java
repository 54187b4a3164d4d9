/*
 * Applies fixed backgrounds to two inherited views of a shelf row and binds no data variable.
 * invalidateAll sets bit 0x1, and the next executeBindings passes the same constant arguments to
 * BindingAdapters.bindBackground for divider and tvAction, so every pass gives the same result.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public class BookShelfBinding extends CoverItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    // bits of the bindings still to be executed
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Slots 3 to 8 of the bindings array are found by these ids. Slots 1 and 2 are not listed, and
     * slot 0 is the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cover, 3);
        viewIds.put(R.id.cover_layout, 4);
        viewIds.put(R.id.cover_tag, 5);
        viewIds.put(R.id.cover_update, 6);
        viewIds.put(R.id.tv_info, 7);
        viewIds.put(R.id.iv_icon, 8);
    }

    public BookShelfBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 sizes the bindings array for slots 0 to 8, the highest index the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists, so any id is reported as handled and the value is dropped.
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
            // Bit 0x1 is the only bit executeBindings tests. The initial -1 includes it too, so
            // the first pass always applies both backgrounds.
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
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a request that arrives mid-pass for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The two calls differ only in the second argument and in the eleventh, which is 12
            // here and 24 for tvAction. Every other argument is zero.
            BindingAdapters.bindBackground(
                    this.divider,
                    0xFFFFE4C4,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0.0F,
                    0,
                    12,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0
            );
            BindingAdapters.bindBackground(
                    this.tvAction,
                    0xFFCE2015,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0.0F,
                    0,
                    24,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0
            );

        }
    }

    private BookShelfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ConstraintLayout) bindings[3],
                (ImageView) bindings[8], (View) bindings[2], (TraditionalTextView) bindings[7],
                (TextView) bindings[5], (TextView) bindings[6], (TraditionalTextView) bindings[1]
        );
        rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Root, divider and tvAction lose their tags after mapBindings has used them.
        // invalidateAll then queues the first pass that sets both backgrounds.
        this.divider.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
