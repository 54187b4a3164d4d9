/*
 * Declares the data binding for a feedback list item. It exposes seven views (three images, a
 * divider and three text views) and one bindable FeedbackBean. Instances come from the inflate or
 * bind factories, which all resolve to one layout id through ViewDataBinding. setFeedback is
 * abstract, so pushing a bean into the views is left to a concrete subclass. getFeedback only
 * reads back the stored value.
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

public abstract class FeedbackItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final TraditionalTextView contentText;

  @NonNull
  public final TraditionalTextView timeText;

  /**
   * Protected so a subclass's setFeedback can assign it. It is null until something assigns it.
   */
  @Bindable
  protected FeedbackBean feedback;

  protected FeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView avatarImage, ImageView actionImage, View divider,
      TraditionalTextView titleText, TraditionalTextView contentText,
      TraditionalTextView timeText) {
    // Every view reference is final and fixed at construction; only the feedback bean can change
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.actionImage = actionImage;
    this.divider = divider;
    this.titleText = titleText;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component; the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root is added to the given parent, so the parent must not be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding; a layout id mapped to another class fails here with
    // ClassCastException.
    return (FeedbackItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558659, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FeedbackItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558659, null, false, component);
  }

  public static FeedbackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Same layout id as the inflate paths, applied to an already inflated view.
    return (FeedbackItemBinding)ViewDataBinding.bind(component, view, 2131558659);
  }

  @Nullable
  public FeedbackBean getFeedback() {
    // Returns the field as stored, without running or scheduling a bind.
    return feedback;
  }

  public abstract void setFeedback(@Nullable FeedbackBean feedback);
}
