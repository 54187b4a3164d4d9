/*
 * Exposes every view of the search bar as a typed field of SearchEditBinding: two EditTexts, six
 * icons, two dividers, a list container and four texts. No data is bound into them. The public
 * constructor maps the tree into sixteen slots, and the private one casts them in slot order. Slot
 * 0 is the ConstraintLayout root, which the superclass keeps as rootLayout. invalidateAll sets the
 * single dirty bit, and executeBindings clears it without writing to any view.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;

/**
 * The search bar: inputs, icons and texts. No variables.
 */
public class SearchEditBindingImpl extends SearchEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen ids fill slots 1 to 15 in the order the private constructor casts them, so
        // moving an entry means moving its cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_edit, 1);
        sViewsWithIds.put(R.id.input_edit, 2);
        sViewsWithIds.put(R.id.back_icon, 3);
        sViewsWithIds.put(R.id.search_icon, 4);
        sViewsWithIds.put(R.id.delete_icon, 5);
        sViewsWithIds.put(R.id.mic_icon, 6);
        sViewsWithIds.put(R.id.close_icon, 7);
        sViewsWithIds.put(R.id.more_icon, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.list_layout, 10);
        sViewsWithIds.put(R.id.cancel_text, 11);
        sViewsWithIds.put(R.id.confirm_text, 12);
        sViewsWithIds.put(R.id.hint_text, 13);
        sViewsWithIds.put(R.id.tip_text, 14);
        sViewsWithIds.put(R.id.bottom_divider, 15);
    }

    public SearchEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root's slot plus the fifteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SearchEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are both EditText, and slots 3 to 8 are all ImageView. Swapping ids within
        // such a group still casts, but it hands each field the other view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[11]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[12]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[13]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Here the root is the superclass field rootLayout, so its mapping tag is cleared through
        // that field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the lone bit, marking a full rebind as due.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The search bar has no variables, so every id gives false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
