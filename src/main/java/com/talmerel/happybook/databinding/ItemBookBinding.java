/*
 * Holds six views of a book list item: a content container, a cover image, an icon image and three
 * text views. It has no bindable variable. The inflate overloads create the layout from one
 * constant, and the bind overloads wrap an existing view. Those without a component pass
 * DataBindingUtil's default component, so all of them end in ViewDataBinding. ItemCardBinding is a
 * subclass that supplies the views and sets their backgrounds when it binds.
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

public abstract class ItemBookBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final TraditionalTextView subtitleText;

  @NonNull
  public final TraditionalTextView authorText;

  protected ItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, ImageView coverImage, ImageView iconImage, TraditionalTextView titleText,
      TraditionalTextView subtitleText, TraditionalTextView authorText) {
    // With no variables, subclasses pass 0 here, as ItemCardBinding does.
    super(_bindingComponent, _root, _localFieldCount);
    // Three TraditionalTextView parameters arrive in a row, so a subclass that swaps them still
    // compiles but fills the wrong field.
    this.contentView = contentView;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.authorText = authorText;
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, because the parent is null and attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, 2131558545, null, false, component);
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot true adds the inflated view to it immediately. With false,
    // root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, 2131558545, root, attachToRoot, component);
  }

  public static ItemBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast. The layout constant must match the
    // inflate overloads.
    return (ItemBookBinding)bind(component, view, 2131558545);
  }
}
