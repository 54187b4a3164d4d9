/*
 * Declares typed view fields for one layout, an icon, a badge, a name text and a description text,
 * and offers static bind and inflate entry points for it. Every overload funnels into
 * ViewDataBinding.bind or inflateInternal with the same layout resource id and casts the result to
 * this type. Overloads without a component fill in DataBindingUtil's default component.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ImageTextBinding8 extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TraditionalTextView descriptionText;

  /**
   * The local field count goes to ViewDataBinding, which sizes its tracking of observable fields
   * by it. The four views are kept as final public fields for callers to use directly.
   */
  protected ImageTextBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView badgeView, TextView nameText,
      TraditionalTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
  }

  public static ImageTextBinding8 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextBinding8 bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an already inflated view of this layout instead of inflating a new
    // one.
    return (ImageTextBinding8) ViewDataBinding.bind(component, view, 2131558560);
  }

  @NonNull
  public static ImageTextBinding8 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTextBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params and the view is
    // not added to it.
    return (ImageTextBinding8) ViewDataBinding.inflateInternal(inflater, 2131558560, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ImageTextBinding8) ViewDataBinding.inflateInternal(inflater, 2131558560, null, false, component);
  }
}
