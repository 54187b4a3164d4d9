/*
 * Declares the abstract binding for a layout with three icons, a divider and five option text
 * views, plus one bindable FeedbackBean. A subclass constructs it with the views already resolved
 * and supplies setFeedback, while getFeedback here only returns the stored field. Each static
 * inflate and bind overload that takes no component fills in DataBindingUtil's default component
 * and forwards to the variant that does. Every path passes the same layout id to ViewDataBinding,
 * so that id must change in all four places together.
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

import com.talmerel.happybook.bean.FeedbackBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class FeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TraditionalTextView optionOne;

  @NonNull
  public final TraditionalTextView optionTwo;

  @NonNull
  public final TraditionalTextView optionThree;

  @NonNull
  public final TraditionalTextView optionFour;

  @NonNull
  public final TraditionalTextView optionFive;

  /**
   * This field is written only by the subclass's setFeedback and stays null until that setter
   * runs; getFeedback reads it back.
   */
  @Bindable
  protected FeedbackBean feedback;

  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, ImageView shareIcon, ImageView likeIcon, View divider,
      TraditionalTextView optionOne, TraditionalTextView optionTwo,
      TraditionalTextView optionThree, TraditionalTextView optionFour,
      TraditionalTextView optionFive) {
    // The local field count tells ViewDataBinding how many observable fields a subclass tracks;
    // the nine views are stored exactly as they are passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.shareIcon = shareIcon;
    this.likeIcon = likeIcon;
    this.divider = divider;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
  }

  /**
   * Subclasses store the bean and schedule a rebind; null is accepted.
   */
  public abstract void setFeedback(@Nullable FeedbackBean feedback);

  @Nullable
  public FeedbackBean getFeedback() {
    return feedback;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards to the single-argument component overload, which inflates with no parent and
    // does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component can be null when none has been registered, and the delegate accepts
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies the layout parameters, and attachToRoot decides whether
    // the inflated view is also added to root, as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, 2131558457, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // With a null parent and false, the returned binding's root view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, 2131558457, null, false, component);
  }

  public static FeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the same layout id that the inflate paths use, or it cannot be
    // resolved to this binding type.
    return (FeedbackBinding)ViewDataBinding.bind(component, view, 2131558457);
  }
}
