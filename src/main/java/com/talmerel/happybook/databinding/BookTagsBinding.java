/*
 * Exposes nine views of one layout: three images, a divider, three TagView instances and two text
 * views. It also provides factories that bind an existing view or inflate a new one. Binding goes
 * through bindWithComponent, and inflating goes through inflateWithComponent or
 * inflateWithRootAndComponent. Each fills in DataBindingUtil.getDefaultComponent() when no
 * component is given, then reaches ViewDataBinding with the same constant and casts the result to
 * this class.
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

import com.talmerel.happybook.views.TagView;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class BookTagsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TagView tagOne;

  @NonNull
  public final TagView tagTwo;

  @NonNull
  public final TagView tagThree;

  @NonNull
  public final TraditionalTextView nameText;

  @NonNull
  public final TraditionalTextView priceText;

  /**
   * Views must arrive in exactly this order. tagOne, tagTwo and tagThree share a type, so mixing
   * them up compiles without warning.
   */
  protected BookTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView badgeImage, ImageView iconImage, View divider,
      TagView tagOne, TagView tagTwo, TagView tagThree, TraditionalTextView nameText,
      TraditionalTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.divider = divider;
    this.tagOne = tagOne;
    this.tagTwo = tagTwo;
    this.tagThree = tagThree;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  public static BookTagsBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookTagsBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this view is of another class.
    return (BookTagsBinding)bind(component, view, 2131558697);
  }

  public static BookTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BookTagsBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookTagsBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BookTagsBinding)inflateInternal(inflater, 2131558697, root, attachToRoot, component);
  }

  @Deprecated
  public static BookTagsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is detached and has no layout
    // params from a parent.
    return (BookTagsBinding)inflateInternal(inflater, 2131558697, null, false, component);
  }
}
