/*
 * Binds a LinearLayout-rooted list item whose views come from two sources. Slots 1 to 3 are
 * missing from the id map, so mapBindings finds them by their binding tags; slots 4 to 9 come from
 * the id map. There are no variables, so the only binding work is the executeBindings pass made
 * while dirty bit 0x1 is set. That pass sets the backgrounds of the divider, the bar and the title
 * through BindingAdapters.bindBackground with fixed arguments. invalidateAll sets the bit again,
 * so the backgrounds are reapplied on the next rebind.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public class LinearItemBinding extends ContentInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_image, 4);
        sViewsWithIds.put(R.id.time_text, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.price_text, 7);
        sViewsWithIds.put(R.id.count_text, 8);
        sViewsWithIds.put(R.id.date, 9);
    }

    public LinearItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, three tag-matched views at 1 to 3, and the six id-mapped views
        // at 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LinearItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (View) bindings[2]
                , (TraditionalTextView) bindings[3]
                , (TraditionalTextView) bindings[8]
                , (TraditionalTextView) bindings[7]
                , (TraditionalTextView) bindings[9]
                , (TraditionalTextView) bindings[5]);
        // The three views whose tags are cleared are the ones styled in executeBindings; the
        // id-mapped views are left untouched.
        this.viewDivider.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewBar.setTag(null);
        this.textTitle.setTag(null);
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
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set by the all-ones start value and by invalidateAll, so this branch runs on
        // the first pass and after each invalidateAll, and never in between.
        if ((dirtyFlags & 0x1L) != 0) {
            // The arguments go unchanged to bindBackground, which defines what each one means.
            // Across the three calls, only the first argument and the positions of the 8s differ.
            app.binding.BindingAdapters.bindBackground(this.viewDivider,
                    -1, 0, 0, 0, 0, 0, 0, 0.0F, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.binding.BindingAdapters.bindBackground(this.viewBar,
                    -657931, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0, 8, 8, 0, 0, 0, 0, 0, 0, 0);
            app.binding.BindingAdapters.bindBackground(this.textTitle,
                    -638165, 0, 0, 0, 0, 0, 0, 0.0F, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
