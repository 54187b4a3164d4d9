/*
 * Declares the abstract data binding type for the pager_indicator layout, exposing a
 * CirclePageIndicator and a ViewPager that a subclass passes to the protected constructor. Each
 * static inflate or bind overload ends in ViewDataBinding.inflateInternal or the library bind call
 * with R.layout.pager_indicator. DataBindingUtil.getDefaultComponent() is used wherever no
 * component is given.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.vlibrary.view.viewpagerindicator.CirclePageIndicator;
import com.talmerel.happybook.R;

public abstract class PagerIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final CirclePageIndicator pageIndicator;

  @NonNull
  public final ViewPager viewPager;

  protected PagerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePageIndicator pageIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload with the default component, which means no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerIndicatorBinding>inflateInternal(inflater, R.layout.pager_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static PagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerIndicatorBinding>inflateInternal(inflater, R.layout.pager_indicator, null, false, component);
  }

  /**
   * Uses the default component; the view passed in must be the root inflated from pager_indicator.
   */
  public static PagerIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result for R.layout.pager_indicator to this type.
    return (PagerIndicatorBinding)bind(component, view, R.layout.pager_indicator);
  }
}
