/*
 * Abstract binding for a layout of two ImageViews and one TraditionalTextView, kept as final
 * fields set once in the constructor. The inflate and bind overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). The overloads that take a component inflate or
 * bind layout 2131558546 and cast the result to ImageTextBinding2.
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

public abstract class ImageTextBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TraditionalTextView titleView;

  /**
   * Views are stored in parameter order: first image, second image, title. Subclasses must pass
   * them in that order.
   */
  protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, TraditionalTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleView = titleView;
  }

  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. The cast fails if the layout yields
    // another binding type.
    return (ImageTextBinding2) ViewDataBinding.inflateInternal(inflater, 2131558546, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ImageTextBinding2) ViewDataBinding.inflateInternal(inflater, 2131558546, null, false, component);
  }

  public static ImageTextBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than inflating it again.
    return (ImageTextBinding2)bind(component, view, 2131558546);
  }
}
