/*
 * Holds typed references to the views of a user profile layout, which has four ImageViews besides
 * nine text fields, along with the UserInfoBean they show. Concrete subclasses implement
 * setUserInfo, while getUserInfo returns mUserInfo as is, null until assigned. Callers get an
 * instance through bind for a view already inflated, or through inflate for a new one. The
 * non-deprecated overloads supply DataBindingUtil's default component and pass it on to the
 * deprecated ones, which make the ViewDataBinding call with this layout's resource id.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class UserInfoBinding6 extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final TraditionalTextView nameText;

  @NonNull
  public final TraditionalTextView idText;

  @NonNull
  public final TraditionalTextView fansText;

  @NonNull
  public final TraditionalTextView followText;

  @NonNull
  public final TraditionalTextView bookText;

  @NonNull
  public final TraditionalTextView coinText;

  @NonNull
  public final TraditionalTextView levelText;

  @NonNull
  public final TraditionalTextView extraText;

  @NonNull
  public final TraditionalTextView introText;

  @Bindable
  protected UserInfoBean mUserInfo;

  /**
   * Fifteen views arrive in the order a subclass resolved them. Swapping two arguments of the same
   * type would still compile but bind the wrong view.
   */
  protected UserInfoBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView avatarImage, ImageView badgeImage, ImageView levelImage,
      ImageView vipImage, ConstraintLayout profileLayout, TraditionalTextView nameText,
      TraditionalTextView idText, TraditionalTextView fansText,
      TraditionalTextView followText, TraditionalTextView bookText,
      TraditionalTextView coinText, TraditionalTextView levelText,
      TraditionalTextView extraText, TraditionalTextView introText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.levelImage = levelImage;
    this.vipImage = vipImage;
    this.profileLayout = profileLayout;
    this.nameText = nameText;
    this.idText = idText;
    this.fansText = fansText;
    this.followText = followText;
    this.bookText = bookText;
    this.coinText = coinText;
    this.levelText = levelText;
    this.extraText = extraText;
    this.introText = introText;
  }

  /**
   * The annotation allows null; how the views react to a new bean is defined by each
   * implementation.
   */
  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

  @Nullable
  public UserInfoBean getUserInfo() {
    return mUserInfo;
  }

  public static UserInfoBinding6 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoBinding6 bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view; a binding of another class triggers
    // ClassCastException.
    return (UserInfoBinding6)bind(component, view, 2131558656);
  }

  @NonNull
  public static UserInfoBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserInfoBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInfoBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserInfoBinding6)ViewDataBinding.inflateInternal(inflater, 2131558656, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserInfoBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout parameters from a container
    // until the caller attaches it.
    return (UserInfoBinding6)ViewDataBinding.inflateInternal(inflater, 2131558656, null, false, component);
  }
}
