/*
 * Abstract binding for a layout that holds a LinearLayout and a FastScrollRecyclerView, exposed as
 * final fields set once in the constructor. The inflate and bind overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those
 * overloads inflate or bind layout 2131558463 and cast the result to FastScrollListBinding.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public abstract class FastScrollListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields a subclass will
   * register. The two views are stored as given.
   */
  protected FastScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listLayout, FastScrollRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FastScrollListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FastScrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FastScrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. The cast fails if the layout's
    // binding is not a FastScrollListBinding.
    return (FastScrollListBinding) ViewDataBinding.inflateInternal(inflater, 2131558463, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FastScrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FastScrollListBinding) ViewDataBinding.inflateInternal(inflater, 2131558463, null, false, component);
  }

  public static FastScrollListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastScrollListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding over a view that is already inflated, instead of inflating a new one.
    return (FastScrollListBinding)bind(component, view, 2131558463);
  }
}
