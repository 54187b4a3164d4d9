/*
 * Declares the abstract data binding type for the single_image layout, exposing one ImageView that
 * a subclass supplies through the protected constructor. The static inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through the library bind call, each with
 * R.layout.single_image. DataBindingUtil.getDefaultComponent() is filled in wherever the caller
 * passes no component.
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

import com.talmerel.happybook.R;

public abstract class SingleImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected SingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static SingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the result is the same as inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleImageBinding>inflateInternal(inflater, R.layout.single_image, root, attachToRoot, component);
  }

  @NonNull
  public static SingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SingleImageBinding>inflateInternal(inflater, R.layout.single_image, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root inflated from single_image.
   */
  public static SingleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from R.layout.single_image and narrows the result
    // to this type.
    return (SingleImageBinding)bind(component, view, R.layout.single_image);
  }
}
