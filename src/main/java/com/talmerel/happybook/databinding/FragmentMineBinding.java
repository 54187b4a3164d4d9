/*
 * Binds a user profile bean to a profile screen's views. setUserInfo stores the bean and sets a
 * dirty bit, and the data binding runtime later calls executeBindings. That pass snapshots and
 * clears the dirty flags, derives display strings from the bean and writes them into the avatar
 * image and five text views. A null bean or a null id switches the matching text to a fixed
 * literal instead of bean data. The dirty flags are a bit set guarded by synchronized(this), so
 * setters and the rebind pass may run on different threads.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.TraditionalTextView;

public class FragmentMineBinding extends UserInfoBinding6 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view resource ids to slots in the array that mapBindings builds. Slots 7 to 15 are filled
   * from this map, while slots 0 to 6 are filled by mapBindings from the layout itself, with slot
   * 0 being the root LinearLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // views
  @NonNull
  private final LinearLayout linearLayout;

  // Control Flags
  private long mDirtyFlags = -1L;
  static {
    // The array size passed to mapBindings, 16, must stay one more than the highest slot
    // registered here, 15.
    sViewsWithIds.put(2131362456, 7);
    sViewsWithIds.put(2131362415, 8);
    sViewsWithIds.put(R.id.iv_msg, 9);
    sViewsWithIds.put(R.id.tv_help, 10);
    sViewsWithIds.put(R.id.tv_qq, 11);
    sViewsWithIds.put(R.id.tv_wx, 12);
    sViewsWithIds.put(R.id.iv_edit, 13);
    sViewsWithIds.put(R.id.tv_message, 14);
    sViewsWithIds.put(R.id.btn_ln, 15);
  }

  public FragmentMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns a 16-slot array, which the private
    // constructor unpacks by position.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentMineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The positional casts must match the parent constructor's parameter order. A slot holding a
    // different view type throws ClassCastException here.
    super(bindingComponent, root, 0
        , (View) bindings[15]
        , (ImageView) bindings[1]
        , (ImageView) bindings[13]
        , (ImageView) bindings[9]
        , (ImageView) bindings[8]
        , (ConstraintLayout) bindings[7]
        , (TraditionalTextView) bindings[10]
        , (TraditionalTextView) bindings[11]
        , (TraditionalTextView) bindings[12]
        , (TraditionalTextView) bindings[5]
        , (TraditionalTextView) bindings[14]
        , (TraditionalTextView) bindings[3]
        , (TraditionalTextView) bindings[2]
        , (TraditionalTextView) bindings[4]
        , (TraditionalTextView) bindings[6]
        );
    // Tags are reset to null after mapBindings has read them. This is done only for the root and
    // the six views that executeBindings writes.
    this.avatarImage.setTag(null);
    this.linearLayout = (LinearLayout) bindings[0];
    this.linearLayout.setTag(null);
    this.followText.setTag(null);
    this.coinText.setTag(null);
    this.levelText.setTag(null);
    this.extraText.setTag(null);
    this.introText.setTag(null);
    // setRootTag links the root view to this binding so a later bind on the same view can find it.
    // invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x2. Because executeBindings tests the mask 0x3, this bit alone makes it
      // recompute every value even when the bean bit 0x1 is clear.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending. Bits 0x4 to 0x20 are only ever set on executeBindings'
      // local copy, so in practice this is bit 0x1 or 0x2.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted. Any other id returns false and leaves the binding untouched,
    // and a value of the wrong class throws ClassCastException at the cast.
    if (2 == variableId) {
      setUserInfo((UserInfoBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setUserInfo(@Nullable UserInfoBean UserInfo) {
    // The bean is stored, then bit 0x1 is set under the lock, then property 2 is announced and a
    // rebind requested. The views change only when executeBindings runs.
    this.mUserInfo = UserInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the parent got a local field count of 0, so no
    // change notice ever marks this binding dirty.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // The flags are read and zeroed in one locked step. A setter call that arrives during this
    // pass therefore sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserInfoBean userInfo = this.mUserInfo;
    int userInfoBalance = 0;
    int userInfoVoucherNum = 0;
    java.lang.String userInfoAvatar = null;
    java.lang.String userInfoId = null;
    java.lang.String userInfoRemainStr = null;
    java.lang.String userInfoNickname = null;
    java.lang.String balanceText = null;
    java.lang.String voucherNumText = null;
    java.lang.String idLabel = null;
    java.lang.String idText = null;
    java.lang.String nicknameText = null;
    boolean userInfoNull = false;
    boolean userInfoIdNull = false;

    // Both a bean change (0x1) and invalidateAll (0x2) lead into this block.
    if ((dirtyFlags & 0x3L) != 0) {

        if (userInfo != null) {
          // read userInfo.balance
          userInfoBalance = userInfo.getBalance();
          // read userInfo.avatar
          userInfoAvatar = userInfo.getAvatar();
          // read userInfo.voucherNum
          userInfoVoucherNum = userInfo.getVoucher_num();
          // read userInfo.id
          userInfoId = userInfo.getId();
          // read userInfo.remainStr()
          userInfoRemainStr = userInfo.remainStr();
        }
        // read userInfo == null
        userInfoNull = (userInfo) == (null);
        // Bits 0x8 and 0x4 record, on the local copy, whether the bean was null. Later the
        // nickname is read only under 0x4, that is, from a non-null bean.
        if(userInfoNull) {
              dirtyFlags |= 0x8L;
        }
        else {
              dirtyFlags |= 0x4L;
        }
        // read ("") + (userInfo.balance)
        balanceText = ("") + (userInfoBalance);
        // read ("") + (userInfo.voucherNum)
        voucherNumText = ("") + (userInfoVoucherNum);
        // read userInfo.id == null
        userInfoIdNull = (userInfoId) == (null);
        // Bits 0x20 and 0x10 gate the "ID:" label, which is built only for a non-null id. For
        // example, id "57" gives "ID:57", and a null id never produces "ID:null".
        if(userInfoIdNull) {
              dirtyFlags |= 0x20L;
        }
        else {
              dirtyFlags |= 0x10L;
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // read ("ID:") + (userInfo.id)
        idLabel = ("ID:") + (userInfoId);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        if (userInfo != null) {
          // read userInfo.nickname
          userInfoNickname = userInfo.getNickname();
        }
    }
    // Each ternary picks its fixed literal when the id or the bean is null. Otherwise the derived
    // label or nickname is used, so a null nickname on a non-null bean is passed on as null.
    if ((dirtyFlags & 0x3L) != 0) {

        // read userInfo.id == null ? login hint : idLabel
        idText = (userInfoIdNull) ? ("登录之后享受更多精彩内容") : (idLabel);
        // read userInfo == null ? login prompt : userInfo.nickname
        nicknameText = (userInfoNull) ? ("点击登录") : (userInfoNickname);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null bean the avatar URL argument is null, and the remaining-string text is null
      // too.
      LoadImageUtil.loadImageUrlCircle(this.avatarImage, userInfoAvatar);
      // Mapping as written: followText shows the balance, coinText the ID text, levelText the
      // nickname, extraText the remaining string, and introText the voucher count.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followText, balanceText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinText, idText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, nicknameText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, userInfoRemainStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, voucherNumText);
    }
  }
}
