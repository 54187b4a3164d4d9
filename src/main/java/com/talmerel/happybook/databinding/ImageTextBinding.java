/*
 * Declares typed fields for a layout holding an image view, a plain view and a text view, plus
 * static ways to get its binding. Each overload without a component passes DataBindingUtil's
 * default component on, ending in ViewDataBinding.inflateInternal for new views or
 * ViewDataBinding.bind for existing ones. A concrete subclass supplies the three views through the
 * protected constructor.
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

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ImageTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TraditionalTextView labelText;

  /**
   * Keeps the views found by the subclass; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, View dividerView, TraditionalTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.dividerView = dividerView;
    this.labelText = labelText;
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same integer constant is used in all three lookups, and each result is cast to
    // ImageTextBinding, so the constant must keep naming this class's layout.
    return ((ImageTextBinding)ViewDataBinding.inflateInternal(inflater, 2131558637, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view for the caller to add.
    return ((ImageTextBinding)ViewDataBinding.inflateInternal(inflater, 2131558637, null, false, component));
  }

  public static ImageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of that layout.
    return (ImageTextBinding)ViewDataBinding.bind(component, view, 2131558637);
  }
}
