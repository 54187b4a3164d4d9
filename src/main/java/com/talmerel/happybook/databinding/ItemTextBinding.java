/*
 * Holds the two views of a text item layout: a cover image and a title view. It has no bindable
 * variable. The static inflate overloads create the layout from one constant, and the bind
 * overloads wrap a view that already has that layout. The overloads that omit a component pass
 * DataBindingUtil's default component and then delegate, so every path reaches ViewDataBinding
 * with the same constant.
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

public abstract class ItemTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TraditionalTextView titleText;

  protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TraditionalTextView titleText) {
    // _localFieldCount is the number of observable fields a subclass tracks. Here there are no
    // variables to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back detached and the caller
    // must add it to a container.
    return ViewDataBinding.inflateInternal(inflater, 2131558822, null, false, component);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The constant here must stay equal to the one in the other inflate and in bind, or the
    // overloads would refer to different layouts.
    return ViewDataBinding.inflateInternal(inflater, 2131558822, root, attachToRoot, component);
  }

  public static ItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type for callers.
    return (ItemTextBinding)bind(component, view, 2131558822);
  }
}
