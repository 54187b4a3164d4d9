/*
 * Holds typed references to the views of one inflated banner layout (a page indicator, a looping
 * view pager and the constraint root) plus a bindable click listener. Instances come only from the
 * static inflate and bind methods. Each of these funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with one shared layout id, and uses DataBindingUtil's default component
 * when the caller passes none.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vlibrary.view.autoscrollviewpager.LoopViewPager;
import com.vlibrary.view.viewpagerindicator.CirclePageIndicator;

public abstract class BannerBinding3 extends ViewDataBinding {
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LoopViewPager viewPager;

  /**
   * Read by getClickListener. Only the subclass's setClickListener writes it, so it stays null
   * until that setter runs.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected BannerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePageIndicator indicator, LoopViewPager viewPager, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
    this.rootLayout = rootLayout;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static BannerBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The same layout id appears in every inflate and bind call of this class. Changing one
    // without the others would make the overloads produce bindings for different layouts.
    return ViewDataBinding.inflateInternal(inflater, 2131558600, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static BannerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558600, null, false, component);
  }

  public static BannerBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerBinding3 bind(@NonNull View view, @Nullable Object component) {
    return (BannerBinding3)ViewDataBinding.bind(component, view, 2131558600);
  }
}
