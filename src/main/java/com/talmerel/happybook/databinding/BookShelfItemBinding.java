/*
 * Declares the abstract binding for a shelf item layout: eleven view references that a concrete
 * subclass supplies through the protected constructor, plus static factories. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind,
 * all with the same layout constant. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class BookShelfItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final TraditionalTextView subtitleText;

  @NonNull
  public final TraditionalTextView priceText;

  @NonNull
  public final TraditionalTextView countText;

  @NonNull
  public final TraditionalTextView authorText;

  @NonNull
  public final TraditionalTextView tagText;

  protected BookShelfItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, LinearLayout rightLayout, View dividerTop, View dividerBottom,
      ImageView iconView, TraditionalTextView titleText, TraditionalTextView subtitleText,
      TraditionalTextView priceText, TraditionalTextView countText, TraditionalTextView authorText,
      TraditionalTextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
    this.authorText = authorText;
    this.tagText = tagText;
  }

  @NonNull
  public static BookShelfItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so it goes through the two-argument overload, which inflates with a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookShelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaching only when attachToRoot is true. The layout
    // constant must be identical across these factories so that each returns a binding for the
    // same layout.
    return (BookShelfItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558632, root, attachToRoot, component);
  }

  @NonNull
  public static BookShelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookShelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BookShelfItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558632, null, false, component);
  }

  /**
   * Use this on a view already inflated from this layout; the lookup is left to
   * ViewDataBinding.bind with the default component.
   */
  public static BookShelfItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookShelfItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookShelfItemBinding)ViewDataBinding.bind(component, view, 2131558632);
  }
}
