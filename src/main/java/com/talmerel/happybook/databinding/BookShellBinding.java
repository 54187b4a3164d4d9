/*
 * Defines the view handles for a shelf-style book item (overlay, cover, shadowed image, badge,
 * divider and four text views) plus a BookShellBean slot. The static inflate overloads create the
 * layout, and the bind overloads wrap an existing view. The overloads without a component delegate
 * to the component-taking ones using DataBindingUtil's default component, so one layout constant
 * governs every path. A concrete subclass implements setBookShell, which is how the bean reaches
 * the views.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.BookShellBean;
import com.talmerel.happybook.views.ShadowImageView;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class BookShellBinding extends ViewDataBinding {
  @Bindable
  protected BookShellBean bookShell;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShadowImageView shadowImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final TraditionalTextView authorText;

  @NonNull
  public final TraditionalTextView descriptionText;

  @NonNull
  public final TraditionalTextView priceText;

  protected BookShellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlayView, ImageView image, ShadowImageView shadowImage, ImageView badgeImage,
      View divider, TraditionalTextView titleText, TraditionalTextView authorText,
      TraditionalTextView descriptionText, TraditionalTextView priceText) {
    // The nine view arguments are stored in the same order they arrive. A subclass must pass them
    // in exactly this order, because several share a type and a swap would not fail to compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayView = overlayView;
    this.image = image;
    this.shadowImage = shadowImage;
    this.badgeImage = badgeImage;
    this.divider = divider;
    this.titleText = titleText;
    this.authorText = authorText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
  }

  @Nullable
  public BookShellBean getBookShell() {
    // Null until setBookShell stores a bean, or after it stores null.
    return bookShell;
  }

  /**
   * Each concrete subclass decides how the bean's values are written into the nine views.
   */
  public abstract void setBookShell(@Nullable BookShellBean bookShell);

  @NonNull
  public static BookShellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and carries no parent
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, 2131558692, null, false, component);
  }

  @NonNull
  public static BookShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The constant must equal the one used in the other inflate overload and in bind, so all three
    // refer to one layout.
    return ViewDataBinding.inflateInternal(inflater, 2131558692, root, attachToRoot, component);
  }

  public static BookShellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookShellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the given
    // layout constant.
    return (BookShellBinding)bind(component, view, 2131558692);
  }
}
