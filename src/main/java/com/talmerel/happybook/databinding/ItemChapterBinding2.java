/*
 * Abstract data-binding holder for a list-item layout with an image, a LinearLayout container and
 * three text views, all exposed as public final fields. It declares no bound variables. The static
 * inflate and bind methods hand the fixed layout resource id to ViewDataBinding and return its
 * result, and the non-deprecated overloads only add the default component.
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

public abstract class ItemChapterBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TraditionalTextView subtitleText;

  @NonNull
  public final TraditionalTextView detailText;

  /**
   * The arguments follow the field order and are assigned one to one, after the super call
   * registers the root and the local field count.
   */
  protected ItemChapterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TraditionalTextView titleText, LinearLayout itemLayout,
      TraditionalTextView subtitleText, TraditionalTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.itemLayout = itemLayout;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @NonNull
  public static ItemChapterBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChapterBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558604, null, false, component);
  }

  /**
   * Passing the future parent with attachToRoot false gives the item that parent's layout
   * parameters without adding it. Passing true adds it right away.
   */
  @NonNull
  public static ItemChapterBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChapterBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558604, root, attachToRoot, component);
  }

  public static ItemChapterBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChapterBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the binding the runtime finds for that
    // layout id is cast to ItemChapterBinding2.
    return (ItemChapterBinding2) ViewDataBinding.bind(component, view, 2131558604);
  }
}
