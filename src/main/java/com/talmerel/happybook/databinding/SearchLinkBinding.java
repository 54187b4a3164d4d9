/*
 * Binds one text view of a layout to two @Bindable values, a SearchLinkBean and a keyword string.
 * The setters are abstract, so a concrete subclass decides how a new value reaches the text view,
 * while the getters here only return the stored fields. Static factories inflate the layout or
 * bind an existing view through one layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.SearchLinkBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class SearchLinkBinding extends ViewDataBinding {
  @Bindable
  protected SearchLinkBean searchLink;

  @Bindable
  protected String keyword;

  @NonNull
  public final TraditionalTextView searchText;

  protected SearchLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TraditionalTextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchText = searchText;
  }

  /**
   * Implementations receive null as a legal value, per the annotation.
   */
  public abstract void setSearchLink(@Nullable SearchLinkBean searchLink);

  @Nullable
  public SearchLinkBean getSearchLink() {
    // Returns null until a setter has stored a bean.
    return this.searchLink;
  }

  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    // Returns null until setKeyword has stored a value.
    return this.keyword;
  }

  @NonNull
  public static SearchLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, and when false root only lends
    // its layout params.
    return ViewDataBinding.inflateInternal(inflater, 2131558686, root, attachToRoot, component);
  }

  @NonNull
  public static SearchLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned view.
    return ViewDataBinding.inflateInternal(inflater, 2131558686, null, false, component);
  }

  public static SearchLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the one used in inflate for the cast to describe the view's
    // binding.
    return (SearchLinkBinding)bind(component, view, 2131558686);
  }
}
