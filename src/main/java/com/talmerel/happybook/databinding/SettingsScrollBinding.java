/*
 * Holds the views of a settings screen rooted in a ScrollView: one Switch and eleven
 * TraditionalTextViews, all found by resource id, with no data variables. The private constructor
 * passes them to SettingsBinding in that class's parameter order, which differs from the slot
 * order. A single dirty bit marks the pending pass, and executeBindings only clears it, so the
 * views show whatever the layout or the calling code gives them.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public class SettingsScrollBinding extends SettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These entries fill slots 1 to 12, and slot 0 is the ScrollView root. The constructor
        // passes them on in the order 6, 1, 3, 5, 7, 9, 10, 11, 12, 4, 8, 2, with the Switch
        // first.
        sViewsWithIds.put(R.id.fullScreenBtn, 1);
        sViewsWithIds.put(R.id.ivView, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.spaceTCP, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.keepScreenSwitch, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.itemVolume, 8);
        sViewsWithIds.put(R.id.line4, 9);
        sViewsWithIds.put(R.id.itemLang, 10);
        sViewsWithIds.put(R.id.itemFont, 11);
        sViewsWithIds.put(R.id.itemTheme, 12);
    }

    @NonNull
    private final ScrollView scrollRoot;
    // pending rebind flags
    private long dirtyFlags = -1;

    public SettingsScrollBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor reads up to slot 12, so the count must be at least 13: the root plus
        // twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SettingsScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a layout change gives any listed id a different view type, these casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (Switch) bindings[6]
                , (TraditionalTextView) bindings[1]
                , (TraditionalTextView) bindings[3]
                , (TraditionalTextView) bindings[5]
                , (TraditionalTextView) bindings[7]
                , (TraditionalTextView) bindings[9]
                , (TraditionalTextView) bindings[10]
                , (TraditionalTextView) bindings[11]
                , (TraditionalTextView) bindings[12]
                , (TraditionalTextView) bindings[4]
                , (TraditionalTextView) bindings[8]
                , (TraditionalTextView) bindings[2]
        );
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, and it stays set until the next executeBindings.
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
    public boolean setVariable(int viewId, @Nullable Object object) {
        {
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the pass does, and it lets hasPendingBindings return false
            // again.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
