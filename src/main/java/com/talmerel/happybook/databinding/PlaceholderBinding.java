/*
 * Provides inflate and bind entry points for a layout that exposes no view fields, so a binding
 * holds only its root. Each overload ends in a ViewDataBinding call with the same layout id. The
 * concrete subclass comes from the library and reaches ViewDataBinding through the protected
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

public abstract class PlaceholderBinding extends ViewDataBinding {
  protected PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the root, component and observable-field count are passed on, because this binding
    // declares no views of its own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with this id and casts the resulting binding to this type.
    return (PlaceholderBinding)ViewDataBinding.<PlaceholderBinding>inflateInternal(inflater, 2131558703, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaceholderBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and not attached, so the root element's layout params
    // are ignored.
    return (PlaceholderBinding)ViewDataBinding.<PlaceholderBinding>inflateInternal(inflater, 2131558703, null, false, component);
  }

  public static PlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id on an existing view and casts it to this type.
    return (PlaceholderBinding)ViewDataBinding.<PlaceholderBinding>bind(component, view, 2131558703);
  }
}
