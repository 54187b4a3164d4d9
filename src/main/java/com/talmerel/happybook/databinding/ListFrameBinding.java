/*
 * Exposes three views of one inflated layout (a FrameLayout, a RecyclerView and a
 * TraditionalTextView title) as final fields set once in the constructor. The static inflate and
 * bind overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id. The shorter overloads substitute DataBindingUtil's default component.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ListFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TraditionalTextView titleView;

  /**
   * Called by a subclass with views already found in the inflated tree; _localFieldCount passes
   * straight to ViewDataBinding.
   */
  protected ListFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RecyclerView recyclerView, TraditionalTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static ListFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false still lets the root take layout params from that
    // parent without being added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558500, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ListFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root's layout params from the layout file are not
    // resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, 2131558500, null, false, component);
  }

  public static ListFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFrameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListFrameBinding)ViewDataBinding.bind(component, view, 2131558500);
  }
}
