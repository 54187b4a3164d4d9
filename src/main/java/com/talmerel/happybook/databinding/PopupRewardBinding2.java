/*
 * Concrete binding for a reward popup that shows a PopupRewardBean: a cover image from gift_url,
 * the gift_name text, and a background chosen by whether the reward is selected. setReward stores
 * the bean, registers it as observable local field 0 and sets bit 0x1. Property changes on the
 * bean come back through onFieldChange and set 0x1 or 0x2, and invalidateAll sets 0x4.
 * executeBindings takes and clears those bits under the lock, then updates only the views whose
 * mask overlaps the snapshot.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.PopupRewardBean;

import androidx.appcompat.content.res.AppCompatResources;

public class PopupRewardBinding2 extends PopupRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 and 5 are found by view id; the lower slots come from the layout's binding tags,
        // with the outer root in slot 0.
        sViewsWithIds.put(R.id.cover_image, 4);
        sViewsWithIds.put(R.id.highlight_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    // Control Flags
    private long mDirtyFlags = -1L;


    public PopupRewardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupRewardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the reward bean uses field 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[4]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[5]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[3]
                );
        this.coverImage.setTag(null);
        this.rootLayout.setTag(null);
        // The inner ConstraintLayout is kept only in this class because its background is bound
        // here.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout2.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x4. That bit lies in both masks 0x7 and 0x5,
        // so the first pass reads every part of the bean.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the reward; other ids return false. A non-null value that is not a
        // PopupRewardBean throws ClassCastException.
        if (2 == variableId) {
            setReward((PopupRewardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered reward, is handled. Notifications for any other field
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((PopupRewardBean) object, fieldId);
        }
        return false;
    }
    private boolean onBeanChanged(PopupRewardBean Bean, int fieldId) {
        // fieldId 0 sets the same bit as replacing the bean, so every view refreshes. fieldId 16
        // sets 0x2, which lies only in mask 0x7, so just the background refreshes. Any other id
        // returns false and no rebind follows.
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
    public void setReward(@Nullable PopupRewardBean Bean) {
        // Registration comes before the store, so property changes from the new bean reach
        // onFieldChange.
        updateRegistration(0, Bean);
        this.reward = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable id 2, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so bits set by another thread during
            // the pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean selectReward = false;
        com.talmerel.happybook.bean.PopupRewardBean reward = this.reward;
        java.lang.String rewardGiftUrl = null;
        android.graphics.drawable.Drawable rewardSelectRewardPopupBgDrawableRewardRootLayout2ContextDimenIdRewardSelectRewardPopupBgDrawable = null;
        java.lang.String rewardGiftName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null bean, selectReward stays false and both the url and the name stay
                // null.
                if (reward != null) {
                    // read reward.select
                    selectReward = reward.isSelect();
                }
            // The branch bits 0x8 and 0x10 go only into the local snapshot; mDirtyFlags is not
            // changed.
            if((dirtyFlags & 0x7L) != 0) {
                if(selectReward) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // When the reward is not selected the drawable stays null, so setBackground below
                // clears the background.
                if(selectReward) {
                    rewardSelectRewardPopupBgDrawableRewardRootLayout2ContextDimenIdRewardSelectRewardPopupBgDrawable = AppCompatResources.getDrawable(rootLayout2.getContext(), 2131231265);
                }

            // Url and name are read only for bits 0x1 or 0x4. A change of fieldId 16 alone gives
            // 0x2 & 0x5 == 0, so they are skipped.
            if ((dirtyFlags & 0x5L) != 0) {



                    if (reward != null) {
                        // read reward.gift_url
                        rewardGiftUrl = reward.getGift_url();
                        // read reward.gift_name
                        rewardGiftName = reward.getGift_name();
                    }
            }
        }
        // For example, after setReward the snapshot is 0x1. Both 0x1 & 0x5 and 0x1 & 0x7 are
        // non-zero, so the image, the text and the background all update.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null url or name from a null bean is passed on unchanged.
            com.talmerel.happybook.util.LoadImageUtil.loadImageUrl(this.coverImage, rewardGiftUrl, 0);
            TextViewBindingAdapter.setText(this.amountText, rewardGiftName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout2, rewardSelectRewardPopupBgDrawableRewardRootLayout2ContextDimenIdRewardSelectRewardPopupBgDrawable);
        }
    }
}
