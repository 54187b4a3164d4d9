/*
 * Holds typed references to the five views of one banner layout: a page indicator, left and right
 * arrow images, a close image and a looping pager. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with one fixed layout id. Both bind overloads end in
 * ViewDataBinding.bind with that same id. So a caller gets a fully populated instance either by
 * inflating fresh views or by wrapping a root that is already inflated. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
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

import com.vlibrary.view.autoscrollviewpager.LoopViewPager;
import com.vlibrary.view.viewpagerindicator.CirclePageIndicator;

public abstract class BannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CirclePageIndicator pageIndicator;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LoopViewPager pager;

  protected BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePageIndicator pageIndicator, ImageView leftArrow, ImageView rightArrow,
      ImageView closeButton, LoopViewPager pager) {
    // The base class receives the component, root and local field count. Each view reference below
    // is final, so a binding stays tied to the views it was built with.
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.closeButton = closeButton;
    this.pager = pager;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the parent supplies layout params to the inflated root, and attachToRoot
    // decides whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is checked only at run time, so it throws ClassCastException if the layout id
    // resolves to a different binding class.
    return (BannerLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131558633, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BannerLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131558633, null, false, component);
  }

  public static BannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing root instead of inflating, using the same layout id as the inflate
    // overloads, so every entry point yields the same binding type.
    return (BannerLayoutBinding)ViewDataBinding.bind(component, view, 2131558633);
  }
}
