/*
 * Binds a MultiChapterBuyBean to two TraditionalTextViews: the bean's title goes into titleText
 * and its discount into priceText. setMultiChapterBuy (also reached through setVariable) stores
 * the bean and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears
 * the flags, then rewrites both texts when either bit is set. A null bean writes null to both
 * texts.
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
 * One choice of buying several chapters: its title and discount, from a MultiChapterBuyBean.
 */
public class MultiChapterBuyBindingImpl extends MultiChapterBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 and 2, plus the root at 0, give the 3 slots passed to mapBindings.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.price_text, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MultiChapterBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MultiChapterBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[1]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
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
        // Variable id 2 is the only one accepted; any other id returns false and leaves the bean
        // unchanged.
        if (2 == variableId) {
            setMultiChapterBuy((com.talmerel.happybook.bean.MultiChapterBuyBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMultiChapterBuy(@Nullable com.talmerel.happybook.bean.MultiChapterBuyBean multiChapterBuy) {
        this.multiChapterBuy = multiChapterBuy;
        synchronized(this) {
            // The or keeps a pending 0x2 from invalidateAll, so both bits survive until the next
            // executeBindings.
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
            // Copying and clearing under the lock means a setter that runs during the text writes
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmerel.happybook.bean.MultiChapterBuyBean localMultiChapterBuy = this.multiChapterBuy;
        // For example, after setMultiChapterBuy alone the flags are 0x1, and 0x1 & 0x3 is 1, so
        // both texts update. After invalidateAll the flags are 0x2 and the result is 2, which is
        // also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, localMultiChapterBuy != null ? localMultiChapterBuy.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, localMultiChapterBuy != null ? localMultiChapterBuy.getDiscount() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
