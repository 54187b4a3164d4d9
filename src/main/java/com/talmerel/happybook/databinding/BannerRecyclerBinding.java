/*
 * Exposes the four views of a titled banner list through data binding: a title text, a count text,
 * a "more" text and a BannerRecyclerView. All inflate overloads funnel into
 * ViewDataBinding.inflateInternal with one layout id, and both bind overloads pass that same id to
 * ViewDataBinding.bind. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent(). The class has no bindable variables, so the fields are
 * the whole surface a caller works with.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.BannerRecyclerView;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class BannerRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TraditionalTextView moreText;

  @NonNull
  public final BannerRecyclerView bannerList;

  protected BannerRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TraditionalTextView titleText, TextView countText, TraditionalTextView moreText,
      BannerRecyclerView bannerList) {
    // The view fields are final and assigned once here, so replacing a view means building a new
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.countText = countText;
    this.moreText = moreText;
    this.bannerList = bannerList;
  }

  @NonNull
  public static BannerRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless path: nothing is attached, and the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to the given parent, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal; a mismatch between layout id and binding class surfaces
    // here as ClassCastException.
    return (BannerRecyclerBinding)ViewDataBinding.inflateInternal(inflater, 2131558607, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BannerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BannerRecyclerBinding)ViewDataBinding.inflateInternal(inflater, 2131558607, null, false, component);
  }

  public static BannerRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated, using the same layout id as every inflate path
    // here.
    return (BannerRecyclerBinding)ViewDataBinding.bind(component, view, 2131558607);
  }
}
