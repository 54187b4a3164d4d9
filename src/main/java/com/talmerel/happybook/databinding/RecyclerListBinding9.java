/*
 * Wraps a single RecyclerView from one layout resource and offers static factories that inflate
 * that layout or bind an existing view. The inflate overloads all reach
 * ViewDataBinding.inflateInternal, and bind reaches ViewDataBinding.bind, with one shared layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding9 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A subclass supplies the RecyclerView it found in the tree, and this constructor only stores
   * it.
   */
  protected RecyclerListBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerListBinding9 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerListBinding9 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the tree is added to root as LayoutInflater
    // does.
    return ViewDataBinding.inflateInternal(inflater, 2131558482, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerListBinding9 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerListBinding9 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, 2131558482, null, false, component);
  }

  public static RecyclerListBinding9 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListBinding9 bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the shared result to this type, and the layout id must match the one used
    // for inflation.
    return (RecyclerListBinding9)bind(component, view, 2131558482);
  }
}
