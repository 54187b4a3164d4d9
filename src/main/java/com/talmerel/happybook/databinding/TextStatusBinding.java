/*
 * Declares the abstract binding for a layout with two icons and five text views, and it has no
 * bindable variables. The constructor only stores the resolved views in final fields. Each static
 * overload that takes no component supplies DataBindingUtil's default component and forwards to
 * one that does, and all paths share a single layout id.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class TextStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final TraditionalTextView subtitleText;

  @NonNull
  public final TraditionalTextView timeText;

  @NonNull
  public final TraditionalTextView countText;

  @NonNull
  public final TraditionalTextView statusText;

  protected TextStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TraditionalTextView titleText,
      TraditionalTextView subtitleText, TraditionalTextView timeText, TraditionalTextView countText,
      TraditionalTextView statusText) {
    // The local field count is passed to ViewDataBinding unchanged; the seven views are then
    // stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.countText = countText;
    this.statusText = statusText;
  }

  @NonNull
  public static TextStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards to the component overload, which inflates with no parent and leaves the view
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no default component has been registered, null is passed on, which the delegate
    // accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root provides layout parameters, and attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, 2131558635, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This must use the same layout id as the other inflate path and as bind.
    return ViewDataBinding.inflateInternal(inflater, 2131558635, null, false, component);
  }

  public static TextStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout id to resolve to TextStatusBinding.
    return (TextStatusBinding)ViewDataBinding.bind(component, view, 2131558635);
  }
}
