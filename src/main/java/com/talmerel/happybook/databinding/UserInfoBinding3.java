/*
 * Abstract binding for a user info layout with an avatar image, a divider and seven
 * TraditionalTextViews, filled from one bindable user bean. Every static inflate and bind factory
 * reaches ViewDataBinding's inflateInternal or bind with the same layout id, so each returns the
 * concrete subclass. setUser is abstract so that subclass can mark the binding dirty and schedule
 * a rebind. getUser returns the last value set, which may be null.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class UserInfoBinding3 extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so they keep pointing at the
   * same views for the binding's whole life.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View divider;

  @NonNull
  public final TraditionalTextView textOne;

  @NonNull
  public final TraditionalTextView textTwo;

  @NonNull
  public final TraditionalTextView textThree;

  @NonNull
  public final TraditionalTextView textFour;

  @NonNull
  public final TraditionalTextView textFive;

  @NonNull
  public final TraditionalTextView textSix;

  @NonNull
  public final TraditionalTextView textSeven;

  /**
   * The concrete subclass reads this field when rebinding. Change it through setUser, because a
   * direct assignment schedules no rebind.
   */
  @Bindable
  protected UserInfoBean user;

  /**
   * Stores the views the subclass resolved from the hierarchy. _localFieldCount is the number of
   * observable fields the base class watches.
   */
  protected UserInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, View divider, TraditionalTextView textOne, TraditionalTextView textTwo,
      TraditionalTextView textThree, TraditionalTextView textFour, TraditionalTextView textFive,
      TraditionalTextView textSix, TraditionalTextView textSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.divider = divider;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
  }

  /**
   * The subclass must flag the change and request a rebind, or the views keep showing the previous
   * user.
   */
  public abstract void setUser(@Nullable UserInfoBean user);

  @Nullable
  public UserInfoBean getUser() {
    return user;
  }

  /**
   * Supplies the default DataBindingComponent. root lends layout params to the inflated view even
   * when attachToRoot is false, as LayoutInflater does.
   */
  @NonNull
  public static UserInfoBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserInfoBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInfoBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id literal must stay the same as in the other inflate overload and in bind, or
    // the factories would target different layouts.
    return ViewDataBinding.<UserInfoBinding3>inflateInternal(inflater, 2131558489, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserInfoBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserInfoBinding3>inflateInternal(inflater, 2131558489, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, so no new view hierarchy is created.
   */
  public static UserInfoBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoBinding3 bind(@NonNull View view, @Nullable Object component) {
    return (UserInfoBinding3)bind(component, view, 2131558489);
  }
}
