/*
 * Holds one series item's views (a badge image, a cover image, a subtitle and a title) and a
 * bindable SeriesBean. The subclass implements setSeries. getSeries returns the protected field,
 * so it reads null until that setter has stored a value. Instances are created only through the
 * static inflate and bind overloads, which all use the same layout id.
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

import com.talmerel.happybook.bean.SeriesBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class SeriesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TraditionalTextView subtitleView;

  @NonNull
  public final TraditionalTextView titleView;

  @Bindable
  protected SeriesBean series;

  protected SeriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeImage, ImageView coverImage, TraditionalTextView subtitleView,
      TraditionalTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.coverImage = coverImage;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setSeries(@Nullable SeriesBean series);

  @Nullable
  public SeriesBean getSeries() {
    return series;
  }

  @NonNull
  public static SeriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the eventual container as parent with attachToParent false applies its layout params
    // while leaving the attach to the caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558652, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558652, null, false, component);
  }

  public static SeriesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same id as inflation, so a view from this layout yields this binding type.
    return (SeriesItemBinding)ViewDataBinding.bind(component, view, 2131558652);
  }
}
