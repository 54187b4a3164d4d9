/*
 * Abstract data binding for a layout with two ImageViews, firstImage and secondImage, assigned
 * once through the protected constructor. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind with one shared layout resource id. The overloads
 * without a component argument fill in DataBindingUtil's default component, while the deprecated
 * ones take it explicitly.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  protected TwoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @NonNull
  public static TwoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TwoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<TwoImageBinding>inflateInternal(inflater, 2131558541, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TwoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached anywhere.
    return ViewDataBinding.<TwoImageBinding>inflateInternal(inflater, 2131558541, null, false, component);
  }

  public static TwoImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must belong to this layout.
    return (TwoImageBinding)bind(component, view, 2131558541);
  }
}
