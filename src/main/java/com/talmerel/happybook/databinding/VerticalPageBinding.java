/*
 * Declares a binding for one layout whose only exposed view is a VerticalPageView. It also
 * provides static overloads that inflate the layout or bind an existing view of it. Each overload
 * ends in a ViewDataBinding call with the same layout id, and the library-built subclass supplies
 * pageView through the protected constructor.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.VerticalPageView;

public abstract class VerticalPageBinding extends ViewDataBinding {
  @NonNull
  public final VerticalPageView pageView;

  protected VerticalPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalPageView pageView) {
    // The base class is set up first, and pageView is assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.pageView = pageView;
  }

  @NonNull
  public static VerticalPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with this id and casts the binding to this type.
    return (VerticalPageBinding)ViewDataBinding.<VerticalPageBinding>inflateInternal(inflater, 2131558676, root, attachToRoot, component);
  }

  @NonNull
  public static VerticalPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalPageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the root element's layout params are dropped.
    return (VerticalPageBinding)ViewDataBinding.<VerticalPageBinding>inflateInternal(inflater, 2131558676, null, false, component);
  }

  public static VerticalPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerticalPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts it to this type.
    return (VerticalPageBinding)ViewDataBinding.<VerticalPageBinding>bind(component, view, 2131558676);
  }
}
