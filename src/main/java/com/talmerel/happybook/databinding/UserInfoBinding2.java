/*
 * Binds a UserInfoBean to a profile screen under a CoordinatorLayout root: an avatar loaded as a
 * circle and five text views for balance, a fixed prompt or an ID line, nickname, gift balance and
 * remainStr. The constructor maps 33 views, hands most to the superclass and clears the tags of
 * the ones it writes. setUserInfo() stores the bean, sets 0x1 under the lock and requests a
 * rebind. executeBindings() takes the bits, records its branches in higher local bits, reads only
 * the values those branches need and writes all six views in one final block.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.TraditionalTextView;

public class UserInfoBinding2 extends UserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry maps a view id to a fixed bindings slot; slots 7 to 32 come from this table,
        // leaving 0 to 6 outside it.
        sViewsWithIds.put(2131362456, 7);
        sViewsWithIds.put(2131362380, 8);
        sViewsWithIds.put(2131363177, 9);
        sViewsWithIds.put(2131363039, 10);
        sViewsWithIds.put(2131362415, 11);
        sViewsWithIds.put(2131362383, 12);
        sViewsWithIds.put(2131362333, 13);
        sViewsWithIds.put(2131362951, 14);
        sViewsWithIds.put(2131362955, 15);
        sViewsWithIds.put(2131362998, 16);
        sViewsWithIds.put(2131362044, 17);
        sViewsWithIds.put(2131363234, 18);
        sViewsWithIds.put(2131362247, 19);
        sViewsWithIds.put(2131363235, 20);
        sViewsWithIds.put(2131362248, 21);
        sViewsWithIds.put(2131363232, 22);
        sViewsWithIds.put(2131363236, 23);
        sViewsWithIds.put(2131363030, 24);
        sViewsWithIds.put(2131363035, 25);
        sViewsWithIds.put(2131362331, 26);
        sViewsWithIds.put(2131363031, 27);
        sViewsWithIds.put(2131363033, 28);
        sViewsWithIds.put(2131363034, 29);
        sViewsWithIds.put(2131363032, 30);
        sViewsWithIds.put(2131362768, 31);
        sViewsWithIds.put(2131361881, 32);
    }

    // views
    @NonNull
    private final CoordinatorLayout coordinatorRoot;

    // 0x1: userInfo changed, 0x2: invalidate all; higher bits record the branches taken while binding
    private long mDirtyFlags = -1L;

    public UserInfoBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the bindings array size: one slot each for the root and every mapped view, indexes
        // 0 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private UserInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[32]
                , (View) bindings[17]
                , (Group) bindings[19]
                , (Group) bindings[21]
                , (ImageView) bindings[1]
                , (ImageView) bindings[26]
                , (ImageView) bindings[13]
                , (ImageView) bindings[8]
                , (ImageView) bindings[12]
                , (ImageView) bindings[11]
                , (ConstraintLayout) bindings[7]
                , (RecyclerView) bindings[31]
                , (TraditionalTextView) bindings[14]
                , (TraditionalTextView) bindings[15]
                , (TraditionalTextView) bindings[16]
                , (TraditionalTextView) bindings[5]
                , (TraditionalTextView) bindings[24]
                , (TraditionalTextView) bindings[27]
                , (TraditionalTextView) bindings[30]
                , (TraditionalTextView) bindings[28]
                , (TraditionalTextView) bindings[29]
                , (TraditionalTextView) bindings[25]
                , (TraditionalTextView) bindings[10]
                , (TraditionalTextView) bindings[3]
                , (TraditionalTextView) bindings[2]
                , (TraditionalTextView) bindings[6]
                , (TraditionalTextView) bindings[4]
                , (TraditionalTextView) bindings[9]
                , (View) bindings[22]
                , (View) bindings[18]
                , (View) bindings[20]
                , (View) bindings[23]
        );
        // Only the root and the six views that executeBindings() writes have their tags cleared.
        this.imageGender.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.tvFollow.setTag(null);
        this.tvRemark.setTag(null);
        this.tvPhone.setTag(null);
        this.tvEmail.setTag(null);
        this.tvWechat.setTag(null);
        setRootTag(root);
        // invalidateAll() replaces the all-ones starting value with 0x2, so the first pass refreshes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs. A pending 0x1 is not lost, because every branch in
            // executeBindings() tests 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including the initial -1 before invalidateAll() runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable. A value that is not a UserInfoBean throws ClassCastException,
        // and any other id returns false.
        if (2 == variableId) {
            setUserInfo((UserInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoBean UserInfo) {
        this.userInfo = UserInfo;
        // The flag is set under the same lock executeBindings() uses to take and clear it, so the change cannot
        // fall between its snapshot and its reset.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 2 are told of the change before the rebind is queued.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // From here on only the local copy changes; bits 0x4 to 0x20 are set on dirtyFlags alone
        // and never stored back into mDirtyFlags.
        java.lang.String userInfoId = null;
        java.lang.String userInfoBalanceInt = null;
        java.lang.String userInfoBalanceId = null;
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoGiveBalanceInt = null;
        // The bean is read once into a local, so one pass works from a single reference even if
        // setUserInfo() replaces it meanwhile.
        com.talmerel.happybook.bean.UserInfoBean userInfo = this.userInfo;
        // The primitives start at 0, so a null bean shows both balances as "0" rather than as
        // empty text.
        int userInfoBalance = 0;
        boolean userInfoIdKxEmpty = false;
        java.lang.String userInfoRemainStr = null;
        java.lang.String userInfoNickname = null;
        int userInfoGiveBalance = 0;
        java.lang.String userInfoRemainStrUserInfoBalanceIdJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if((dirtyFlags & 0x3L) != 0) {
                // isTourist() is static and not tied to the bound bean; 0x20 marks the tourist
                // branch and 0x10 the branch that later reads the nickname.
                if(com.talmerel.happybook.bean.UserInfoBean.isTourist()) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // With a null bean every read is skipped, leaving id, avatar and remainStr null
                // and both balances at 0.
                if (userInfo != null) {
                    // read userInfo.id
                    userInfoId = userInfo.getId();
                    // read userInfo.balance
                    userInfoBalance = userInfo.getBalance();
                    // read userInfo.remainStr
                    userInfoRemainStr = userInfo.remainStr();
                    // read userInfo.give_balance
                    userInfoGiveBalance = userInfo.getGive_balance();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                }


                // read (userInfo.balance) + ("")
                userInfoBalanceInt = (userInfoBalance) + ("");
                // read userInfo.id == null
                userInfoIdKxEmpty = (userInfoId) == (null);
                // read (userInfo.give_balance) + ("")
                userInfoGiveBalanceInt = (userInfoGiveBalance) + ("");
            // The concatenations just above turn the ints into text, for example balance 25
            // becomes "25". 0x8 records a null id, including the null-bean case, and 0x4 a present
            // id; each pass through this block sets exactly one of them.
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoIdKxEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // The ID line is built only when the id is present, e.g. id "123" gives "ID:123"; under
        // 0x8 userInfoBalanceId stays null.
        if((dirtyFlags & 0x4L) != 0) {
                // read "ID:" + (userInfo.id)
                userInfoBalanceId = "ID:" + (userInfoId);
        }
        // Non-tourists read the nickname here; a null bean leaves it null, so tvPhone is set to
        // null.
        if((dirtyFlags & 0x10L) != 0) {
            if(userInfo != null) {
                // read userInfo.nickname
                userInfoNickname = userInfo.getNickname();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read userInfo.id==null?"登录之后享受更多精彩内容":"ID:" + userInfo.id
                userInfoRemainStrUserInfoBalanceIdJavaLangObjectNull = ((userInfoIdKxEmpty) ? ("登录之后享受更多精彩内容") : (userInfoBalanceId));
                // tourists see "登录" instead of a nickname
                if (com.talmerel.happybook.bean.UserInfoBean.isTourist()) {
                    // When isTourist() is true here, this fixed text is shown instead of any
                    // nickname.
                    userInfoNickname = "登录";
                }
        } else {
            // Without 0x1 or 0x2 no view is written below, so this reset has no visible effect.
            userInfoNickname = null;
        }
        // All six views are written together whenever 0x1 or 0x2 was pending; e.g. a bean with a
        // null id and balance 0 shows the fixed prompt in tvRemark and "0" in tvFollow.
        if((dirtyFlags & 0x3L) != 0) {
            LoadImageUtil.loadImageUrlCircle(this.imageGender, userInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, userInfoBalanceInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, userInfoRemainStrUserInfoBalanceIdJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, userInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, userInfoGiveBalanceInt);
            // read userInfo.remainStr
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWechat, userInfoRemainStr);
        }
    }
}
