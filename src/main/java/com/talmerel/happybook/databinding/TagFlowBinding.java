/*
 * Declares a data binding for a layout whose only exposed view is a TagFlowLayout, with no
 * bindable variables. The two inflate overloads without a component fill in the default from
 * DataBindingUtil. All inflate and bind paths use one fixed layout id, so every route yields this
 * binding type with tagLayout set.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class TagFlowBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout tagLayout;

  protected TagFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // tagLayout is final, so the binding always refers to the flow layout it was built with.
    this.tagLayout = tagLayout;
  }

  @NonNull
  public static TagFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: no layout params from a container and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the root to the given parent, so the parent must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast fails with ClassCastException if the layout id maps to another binding class.
    return (TagFlowBinding)ViewDataBinding.inflateInternal(inflater, 2131558685, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TagFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (TagFlowBinding)ViewDataBinding.inflateInternal(inflater, 2131558685, null, false, component);
  }

  public static TagFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // Applies the same layout id to an existing view instead of inflating.
    return (TagFlowBinding)ViewDataBinding.bind(component, view, 2131558685);
  }
}
