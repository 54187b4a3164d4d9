/*
 * Abstract binding for a reward popup layout. It holds a cover image, the root ConstraintLayout
 * and three text views, plus a bindable reward bean. Every static inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with one layout id, so callers get the concrete
 * subclass. setReward is abstract so that subclass can flag the change and schedule a rebind.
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

import com.talmerel.happybook.bean.PopupRewardBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class PopupRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  /**
   * The root container is exposed as a public field, so callers can reach it as a ConstraintLayout
   * without calling getRoot and casting.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final TraditionalTextView messageText;

  @NonNull
  public final TraditionalTextView amountText;

  /**
   * The concrete subclass reads this field during rebinds. Change it through setReward so that a
   * rebind is scheduled.
   */
  @Bindable
  protected PopupRewardBean reward;

  /**
   * Stores views the subclass has already resolved. _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected PopupRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ConstraintLayout rootLayout, TraditionalTextView titleText,
      TraditionalTextView messageText, TraditionalTextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.amountText = amountText;
  }

  public abstract void setReward(@Nullable PopupRewardBean reward);

  @Nullable
  public PopupRewardBean getReward() {
    return reward;
  }

  /**
   * Uses the default DataBindingComponent. Under LayoutInflater rules, root lends its layout
   * params to the inflated view even when attachToRoot is false.
   */
  @NonNull
  public static PopupRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id literal must stay the same as in the other inflate overload and in bind, or
    // the factories would disagree about the layout.
    return ViewDataBinding.<PopupRewardBinding>inflateInternal(inflater, 2131558667, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupRewardBinding>inflateInternal(inflater, 2131558667, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static PopupRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupRewardBinding)bind(component, view, 2131558667);
  }
}
