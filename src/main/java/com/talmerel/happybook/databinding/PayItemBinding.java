/*
 * Shows one payment option from a PayBean: a left icon, a title and a selection indicator.
 * setPayBean stores the bean, registers it as observed field 0 and requests a rebind; later
 * property changes on the bean arrive through onFieldChange and onChangeBean, which only set dirty
 * bits. executeBindings snapshots and clears those bits under the lock, then updates only the
 * views whose inputs are marked dirty.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.PayBean;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.TraditionalTextView;

public class PayItemBinding extends PayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the bean was replaced or fully changed, 0x2 that its selection changed, 0x4
     * that everything was invalidated; the initial -1 sets all of them.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;

    public PayItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the one used by updateRegistration(0, …) in
        // setPayBean.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TraditionalTextView) bindings[2]
        );
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls under both masks used in executeBindings, 0x7 and 0x5, so a full
            // invalidation refreshes all three views.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Only variable id 2 is accepted; any other id returns false so the caller learns it was
          // not applied.
          if (2 == variableId) {
            setPayBean((com.talmerel.happybook.bean.PayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((PayBean) object, fieldId);
        }
        return false;
    }

    // field 0 marks the whole bean changed, field 16 its selection state
    private boolean onChangeBean(PayBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPayBean(@Nullable com.talmerel.happybook.bean.PayBean Bean) {
        // Registering slot 0 first moves the change listener from the previous bean to this one,
        // so changes to an old bean no longer dirty this binding.
        updateRegistration(0, Bean);
        this.payBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
}

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payBeanTitle = null;
        com.talmerel.happybook.bean.PayBean payBean = this.payBean;
        boolean payBeanIsSelect = false;
        int payBeanIconRes = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxPayBeanIsSelectBViewToDrawableRDrawablePaySelectedIconDrawablePayIcon = null;

        // Example: after a selection change only 0x2 is set, so 0x2 & 0x7 is nonzero and the
        // indicator drawable is recomputed, while 0x2 & 0x5 is 0 and the icon and title are left
        // untouched.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (payBean != null) {
                        payBeanIsSelect = payBean.isSelect();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(payBeanIsSelect) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        if ((dirtyFlags & 0x7L) != 0) {
                    // With a null bean isSelect stays false, so the unselected drawable is chosen.
                    androidxDatabindingViewDataBindingSafeUnboxPayBeanIsSelectBViewToDrawableRDrawablePaySelectedIconDrawablePayIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconRight.getContext(), payBeanIsSelect ? 2131231282 : 2131231283);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null bean the icon resource stays 0 and the title null, and those values
                // are still pushed to the views.
                if (payBean != null) {
                    payBeanIconRes = payBean.getIconRes();
                    payBeanTitle = payBean.getTitle();
                }
        }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            LoadImageUtil.setImageViewResource(this.iconLeft, payBeanIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, payBeanTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconRight, androidxDatabindingViewDataBindingSafeUnboxPayBeanIsSelectBViewToDrawableRDrawablePaySelectedIconDrawablePayIcon);
        }
    }
}
