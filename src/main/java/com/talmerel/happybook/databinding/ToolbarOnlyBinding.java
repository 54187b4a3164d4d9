/*
 * Holds just the Toolbar of one fixed layout. The static inflate overloads resolve to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, each with the
 * same layout id. When the caller passes no component, DataBindingUtil supplies the default one. A
 * subclass gives the resolved Toolbar to the protected constructor.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarOnlyBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected ToolbarOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The reference is stored as given and is final, so it cannot be replaced after construction.
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558498, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558498, null, false, component);
  }

  public static ToolbarOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the component's mapper yields a ToolbarOnlyBinding for this view and
    // layout id.
    return (ToolbarOnlyBinding)ViewDataBinding.bind(component, view, 2131558498);
  }
}
