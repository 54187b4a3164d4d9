/*
 * Concrete binding that fills three text views from one BookMarkBean held in dbItem. Setting the
 * bean, or invalidating everything, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock. If any bit is set, it writes
 * the book name into authorText, the chapter title into statusText and the formatted time into
 * dateText. countText is looked up but not written here.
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
 * A bookmark: book name, chapter title and the time it was made, from a BookMarkBean.
 */
public class BookInfoBindingImpl extends BookInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the slots
        // run 0 to 4 and mapBindings is asked for 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_text, 1);
        sViewsWithIds.put(R.id.author_text, 2);
        sViewsWithIds.put(R.id.countText, 3);
        sViewsWithIds.put(R.id.dateText, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BookInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BookInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[1]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[3]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's mapping tag, then tagging the root with this binding, lets the
        // library find the binding from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first bind,
        // so executeBindings runs once even before any bean is set, writing null texts.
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
        // Only id 2, the same id notified in setDbItem, is accepted; any other id returns false
        // and the value is ignored.
        if (2 == variableId) {
            setDbItem((com.talmerel.happybook.dbservice.BookMarkBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDbItem(@Nullable com.talmerel.happybook.dbservice.BookMarkBean dbItem) {
        this.dbItem = dbItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is stored before the flag and the notification, so a rebind triggered by
        // either reads the new bean.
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
            mDirtyFlags = 0;
        }
        com.talmerel.happybook.dbservice.BookMarkBean localDbItem = this.dbItem;
        // Bit 0x1 means the bean changed and 0x2 means a full invalidate; masking with 0x3 rebinds
        // on either, e.g. 0x2 & 0x3 = 2, which is non-zero. A null bean gives null to every text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, localDbItem != null ? localDbItem.getBookName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, localDbItem != null ? localDbItem.getChapterTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, localDbItem != null ? localDbItem.getFormattedTime() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
