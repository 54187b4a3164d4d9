/*
 * Gives typed access to an ImageView and a TraditionalTextView from one layout resource, and
 * offers static factories that inflate it or wrap an existing view. The inflate overloads funnel
 * into ViewDataBinding.inflateInternal, and bind goes through ViewDataBinding.bind, both with the
 * same layout id. The overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ImageTextBinding11 extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TraditionalTextView text;

  /**
   * The protected constructor only stores the views, so a subclass must resolve both before
   * calling it.
   */
  protected ImageTextBinding11(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TraditionalTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static ImageTextBinding11 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTextBinding11 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then attachToRoot has no parent to attach to.
    return ViewDataBinding.inflateInternal(inflater, 2131558634, root, attachToRoot, component);
  }

  @NonNull
  public static ImageTextBinding11 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTextBinding11 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes no parent and false, so the inflated tree is left detached and the caller adds
    // it.
    return ViewDataBinding.inflateInternal(inflater, 2131558634, null, false, component);
  }

  public static ImageTextBinding11 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextBinding11 bind(@NonNull View view, @Nullable Object component) {
    // Narrows the shared bind result to this type for a view from the layout id used above.
    return (ImageTextBinding11)bind(component, view, 2131558634);
  }
}
