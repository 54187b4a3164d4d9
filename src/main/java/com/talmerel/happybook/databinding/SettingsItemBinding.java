/*
 * Concrete data binding for a settings row: a linear root with a divider, two image views, a title
 * and two text views. mapBindings fills a seven-slot array, and the private constructor hands five
 * views to the parent while keeping the root and divider itself. No variables are accepted. The
 * only work in executeBindings is one BindingAdapters.bindBackground call on the divider, run when
 * bit 0x1 of the dirty flags is set, which invalidateAll sets.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public class SettingsItemBinding extends ImageTextBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 0 and 1 are not listed here; the constructor reads them as the root and the divider.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.direction, 2);
        viewsWithIds.put(R.id.label_text, 3);
        viewsWithIds.put(R.id.value_text, 4);
        viewsWithIds.put(R.id.title_text, 5);
        viewsWithIds.put(R.id.content_text, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View divider;
    private long dirtyFlags = -1L;

    public SettingsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    private SettingsItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The parent takes views in its own order: the content_text view in slot 6 comes first and
        // direction in slot 2 second.
        super(bindingComponent, view, 0
                , (ImageView) objects[6]
                , (ImageView) objects[2]
                , (TraditionalTextView) objects[5]
                , (TextView) objects[3]
                , (TextView) objects[4]);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.divider = (View) objects[1];
        // Root and divider have their tags cleared before setRootTag binds the root, then
        // invalidateAll schedules the first pass.
        this.divider.setTag(null);
        setRootTag(view);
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
        // Copies the flags and zeroes them under the lock, so an invalidateAll arriving during
        // this pass sets a fresh flag instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs once per invalidateAll, since nothing else sets bit 0x1; the fixed arguments go
            // to the adapter unchanged.
            BindingAdapters.bindBackground(this.divider, -6972, 0, 0, 0, 0, 0, 0, 0.0F, 0, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
    }
}
