/*
 * Declares typed fields for a title bar layout, a container LinearLayout, a divider, a title text
 * and a subtitle text, plus static bind and inflate entry points. Each overload ends in
 * ViewDataBinding.bind or inflateInternal with one layout resource id and casts the result to this
 * type, which ItemHeaderBinding2 extends. DataBindingUtil's default component is used when none is
 * passed.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class TitleBarBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final TraditionalTextView subtitleText;

  /**
   * Subclasses must pass views in this parameter order; ItemHeaderBinding2 passes its slots 4, 1,
   * 3 and 2 here.
   */
  protected TitleBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, View divider, TraditionalTextView titleText,
      TraditionalTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static TitleBarBinding2 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout rather than inflating a new one.
    return (TitleBarBinding2) ViewDataBinding.bind(component, view, 2131558626);
  }

  @NonNull
  public static TitleBarBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleBarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, or root only supplies
    // layout params.
    return (TitleBarBinding2) ViewDataBinding.inflateInternal(inflater, 2131558626, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitleBarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned view itself.
    return (TitleBarBinding2) ViewDataBinding.inflateInternal(inflater, 2131558626, null, false, component);
  }
}
