/*
 * Declares one TraditionalTextView field, titleText, for a layout, and offers static factories
 * that inflate that layout or bind an existing view of it, each casting the result to
 * TitleTextBinding3. Every path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class TitleTextBinding3 extends ViewDataBinding {
  @NonNull
  public final TraditionalTextView titleText;

  protected TitleTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TraditionalTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static TitleTextBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // With a non-null root and attachToParent false, the root only supplies layout parameters and
    // the view is not added to it.
    return (TitleTextBinding3)ViewDataBinding.inflateInternal(inflater, 2131558625, root, attachToParent, component);
  }

  @NonNull
  public static TitleTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (TitleTextBinding3)ViewDataBinding.inflateInternal(inflater, 2131558625, null, false, component);
  }

  public static TitleTextBinding3 bind(@NonNull View view) {
    // Default component from DataBindingUtil.getDefaultComponent(), matching the inflate overloads that take none.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleTextBinding3 bind(@NonNull View view, @Nullable Object component) {
    return (TitleTextBinding3)ViewDataBinding.bind(component, view, 2131558625);
  }
}
