/*
 * Shows the book name of a SearchLinkBean in one text view. The keyword variable is stored and
 * announced, but the text does not depend on it. Each setter stores its value, sets its own dirty
 * bit, notifies property listeners and requests a rebind. executeBindings then takes and clears
 * all bits under the lock, and rewrites the text when any of the three bits is set; a null bean
 * gives null as the text.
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
 * A book name suggested while searching, from a SearchLinkBean; the keyword is kept for callers
 * that highlight it.
 */
public class SearchLinkBindingImpl extends SearchLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // searchText is the only id entry, so it takes slot 1 and mapBindings gets an array size
        // of 2.
        sViewsWithIds.put(R.id.searchText, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SearchLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; 0x1 belongs to searchLink and 0x2 to keyword.
                mDirtyFlags = 0x4L;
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
        // Dispatches by variable id: 2 goes to setSearchLink and 9 goes to setKeyword. Any other
        // id returns false, so the caller knows it was not taken.
        boolean variableSet = true;
        if (2 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for this id.
            setSearchLink((com.talmerel.happybook.bean.SearchLinkBean) variable);
        }
        else if (9 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchLink(@Nullable com.talmerel.happybook.bean.SearchLinkBean searchLink) {
        this.searchLink = searchLink;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 2 changed, then queues the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setKeyword(@Nullable java.lang.String keyword) {
        this.keyword = keyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces property 9, the keyword.
        notifyPropertyChanged(9);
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
            // The flags are read and zeroed under the same lock. A setter that runs after this
            // point therefore marks a fresh bit for the next pass, and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the null check and the getter use the same object.
        com.talmerel.happybook.bean.SearchLinkBean localSearchLink = this.searchLink;
        // The mask 0x7 covers all three bits. For example, a setKeyword call alone (flags 0x2)
        // still rewrites the text from the current bean.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, localSearchLink != null ? localSearchLink.getBook_name() : null);
        }
    }

    /**
     * Every bit starts set; the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
