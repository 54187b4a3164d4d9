/*
 * Declares a binding that exposes two plain views and five TraditionalTextView fields of one
 * layout. The static inflate overloads without a component fall back to DataBindingUtil's default
 * component and reach ViewDataBinding.inflateInternal, while bind wraps an already inflated root
 * through ViewDataBinding.bind. A concrete subclass hands the seven views to the protected
 * constructor.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class StatsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TraditionalTextView countText;

  @NonNull
  public final TraditionalTextView subtitleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final TraditionalTextView unitText;

  @NonNull
  public final TraditionalTextView valueText;

  /**
   * The parameter order (dividers, title, subtitle, count, value, unit) differs from the field
   * order; the assignments go by name, so callers must follow the parameter list, not the field
   * list.
   */
  protected StatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, View topDivider, TraditionalTextView titleText,
      TraditionalTextView subtitleText, TraditionalTextView countText, TraditionalTextView valueText,
      TraditionalTextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.countText = countText;
    this.subtitleText = subtitleText;
    this.topDivider = topDivider;
    this.titleText = titleText;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  @NonNull
  public static StatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same integer constant appears in each lookup and the result is cast to StatsBinding, so
    // it must keep naming this class's layout.
    return ((StatsBinding)ViewDataBinding.inflateInternal(inflater, 2131558542, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static StatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is free for the caller to place.
    return ((StatsBinding)ViewDataBinding.inflateInternal(inflater, 2131558542, null, false, component));
  }

  public static StatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of that layout.
    return (StatsBinding)ViewDataBinding.bind(component, view, 2131558542);
  }
}
