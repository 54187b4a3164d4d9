/*
 * Binds a UserInfoBean to a ConstraintLayout header with twenty-three child views, four of which
 * are written here: an image and three text views. setUserInfo, or setVariable with id 2, sets
 * flag 2, invalidateAll sets flag 4, and executeBindings acts when either is set. It reads
 * nickname, avatar, monthly_surplus and is_mothly_vip, picks a fixed fallback or a formatted
 * string for each text, then loads the avatar as a circular image and writes the three texts. The
 * click listener passes through setVariable with id 12 but is only stored.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.TraditionalTextView;

public class UserInfoHeaderBinding extends UserInfoBinding5 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 23 are found by view id; slots 1 to 4 are absent from this map, so
        // mapBindings must find them by binding tag.
        sViewsWithIds.put(2131362272, 5);
        sViewsWithIds.put(2131362811, 6);
        sViewsWithIds.put(2131362812, 7);
        sViewsWithIds.put(2131362951, 8);
        sViewsWithIds.put(2131362029, 9);
        sViewsWithIds.put(2131362341, 10);
        sViewsWithIds.put(2131363048, 11);
        sViewsWithIds.put(2131363047, 12);
        sViewsWithIds.put(2131362041, 13);
        sViewsWithIds.put(2131362413, 14);
        sViewsWithIds.put(2131363191, 15);
        sViewsWithIds.put(2131363190, 16);
        sViewsWithIds.put(2131362033, 17);
        sViewsWithIds.put(2131362397, 18);
        sViewsWithIds.put(2131363137, 19);
        sViewsWithIds.put(2131363136, 20);
        sViewsWithIds.put(2131362813, 21);
        sViewsWithIds.put(2131362955, 22);
        sViewsWithIds.put(2131363193, 23);
    }

    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public UserInfoHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private UserInfoHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; the slot numbers are
        // fixed by sViewsWithIds and the layout tags, so changing either means updating this list.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[13], (ImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[10], (ImageView) bindings[18], (ImageView) bindings[14], (View) bindings[6], (View) bindings[7], (View) bindings[21], (TraditionalTextView) bindings[8], (TraditionalTextView) bindings[22], (TraditionalTextView) bindings[4], (TraditionalTextView) bindings[12], (TraditionalTextView) bindings[11], (TraditionalTextView) bindings[3], (TraditionalTextView) bindings[2], (TraditionalTextView) bindings[20], (TraditionalTextView) bindings[19], (TraditionalTextView) bindings[16], (TraditionalTextView) bindings[15], (TraditionalTextView) bindings[23]);
        this.vipImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.signText.setTag(null);
        this.scoreText.setTag(null);
        this.fansText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 4 marks a full refresh; it falls inside mask 6 tested in executeBindings and
            // outside bits 8 to 256, which that method sets for itself.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 routes to the listener and id 2 to the bean; any other id returns false.
        if (12 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (2 == variableId) {
            setUserInfo((UserInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoBean userInfo) {
        this.mUserInfo = userInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // No dirty flag is set and no rebind is requested here.
        this.mClickListener = clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Stays null unless flag 8 is set below, and it is read only on the branch where flag 8
        // was set.
        String flag4 = null;
        String urlFlag = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean flag0 = false;
        boolean flag1 = false;
        boolean flag2 = false;
        UserInfoBean userInfo = this.mUserInfo;
        String nickname = null;
        String avatar = null;
        String monthly_surplus = null;
        int is_mothly_vip = 0;
        // bits 2 (user info) and 4 (invalidate all) trigger a rebind of the user views
        if ((dirtyFlags & 6) != 0) {
            if (userInfo != null) {
                nickname = userInfo.getNickname();
                avatar = userInfo.getAvatar();
                monthly_surplus = userInfo.getMonthly_surplus();
                is_mothly_vip = userInfo.getIs_mothly_vip();
            }
            // With a null bean, nickname and monthly_surplus stay null and is_mothly_vip stays 0,
            // so flag2 is false and the open label is chosen.
            flag0 = StringUtils.isEmpty(nickname);
            flag1 = StringUtils.isEmpty(monthly_surplus);
            flag2 = is_mothly_vip == 1;

            // These blocks record each choice as an extra bit: 64 or 32 for the nickname, 16 or 8
            // for monthly_surplus, 256 or 128 for the VIP state. Of these bits, only 8 is read
            // later, to decide whether the expiry prefix is loaded.
            if ((dirtyFlags & 6) != 0) {
                if (flag0) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (flag1) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (flag2) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            urlFlag = avatar;
        }
        String nicknameDispatch = null;
        String monthly_surplusDispatch = null;
        String renewTextDispatch = null;
        if ((dirtyFlags & 6) != 0) {
            // An empty nickname is replaced by a fixed placeholder string; otherwise it is shown
            // as is.
            nicknameDispatch = flag0 ? "这是一个昵称" : nickname;
        }
        if ((dirtyFlags & 8) != 0) {
            flag4 = "有效期至：";
        }
        if ((dirtyFlags & 6) != 0) {
            // Example: with monthly_surplus "30", flag1 is false, so bit 8 was set, flag4 holds
            // the prefix, and the text is the prefix followed by "30"; an empty value shows the
            // fixed promotion text and never reads flag4.
            monthly_surplusDispatch = flag1 ? "开通会员，会员书库免费畅读" : flag4 + monthly_surplus;
        }
        if ((dirtyFlags & 6) != 0) {
            // is_mothly_vip equal to 1 selects the renew label; any other value, including the 0
            // left by a null bean, selects the open label.
            renewTextDispatch = flag2 ? "续费" : "开通";
        }

        if ((dirtyFlags & 6) != 0) {
            // The avatar URL goes to a circular image load unchanged, null included when no bean
            // is set.
            LoadImageUtil.loadImageUrlCircle(this.vipImage, urlFlag);
            TextViewBindingAdapter.setText(this.signText, renewTextDispatch);
            TextViewBindingAdapter.setText(this.scoreText, monthly_surplusDispatch);
            TextViewBindingAdapter.setText(this.fansText, nicknameDispatch);
        }
    }
}
