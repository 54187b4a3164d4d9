/*
 * Wraps a layout whose only exposed view is a TraditionalTextView title, stored in a final field
 * when the subclass constructs it. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps an existing one. Each uses the same layout id
 * and DataBindingUtil's default component unless a component is given.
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

public abstract class TextItemBinding extends ViewDataBinding {
  @NonNull
  public final TraditionalTextView titleView;

  protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TraditionalTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest entry point: no parent, no attachment, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // A null component here is passed on as is; only the shorter overloads fill in the default.
    return ViewDataBinding.inflateInternal(inflater, 2131558678, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558678, null, false, component);
  }

  public static TextItemBinding bind(@NonNull View view) {
    // Use this when the view tree already exists, for example a view inflated elsewhere from the
    // same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TextItemBinding)ViewDataBinding.bind(component, view, 2131558678);
  }
}
