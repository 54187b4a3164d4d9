/*
 * Binds a ReadTimeItem to two of eight views found by id: its time goes into timeText and its name
 * into dateText. The cover image, three dividers, and the duration and total texts are passed to
 * ReadTimeItemBinding but not written here. setReadTimeItem (also reached through setVariable)
 * sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the flags under
 * the lock, then rewrites both texts when either bit is set.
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
 * A reading time reward: its name and the reading time it needs, from a ReadTimeItem.
 */
public class ReadTimeItemBindingImpl extends ReadTimeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids at indexes 1 to 8, plus the root at 0, give the 9 slots asked of mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coverImage, 1);
        sViewsWithIds.put(R.id.divider_top, 2);
        sViewsWithIds.put(R.id.divider_middle, 3);
        sViewsWithIds.put(R.id.divider_bottom, 4);
        sViewsWithIds.put(R.id.time_text, 5);
        sViewsWithIds.put(R.id.dateText, 6);
        sViewsWithIds.put(R.id.duration_text, 7);
        sViewsWithIds.put(R.id.total_text, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReadTimeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ReadTimeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[5]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[6]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[7]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 2 is handled; any other id returns false and leaves the item unchanged.
        if (2 == variableId) {
            setReadTimeItem((com.talmerel.happybook.bean.ReadTimeItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReadTimeItem(@Nullable com.talmerel.happybook.bean.ReadTimeItem readTimeItem) {
        this.readTimeItem = readTimeItem;
        synchronized(this) {
            // The or leaves an earlier 0x2 from invalidateAll in place until executeBindings
            // consumes both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
            // Reset under the lock, so a setter running during the text writes raises a new bit
            // and its change is not lost.
            mDirtyFlags = 0;
        }
        com.talmerel.happybook.bean.ReadTimeItem localReadTimeItem = this.readTimeItem;
        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, which is
        // nonzero, so both texts are set. After setReadTimeItem alone the flags are 0x1 and pass
        // the same test.
        if ((dirtyFlags & 0x3L) != 0) {
            // The null check means a null item sets null text on both views instead of throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, localReadTimeItem != null ? localReadTimeItem.getTime() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, localReadTimeItem != null ? localReadTimeItem.getName() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
