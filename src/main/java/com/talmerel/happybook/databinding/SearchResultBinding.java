/*
 * Declares the abstract binding for a search-result layout with two icons, a LinearLayout
 * container and three text views. It has two bindable variables, the result bean and a keyword
 * string. A subclass implements both setters, and the getters here only return the stored fields,
 * which stay null until set. The static factory overloads without a component fill in
 * DataBindingUtil's default component and forward to the ones with it, and all paths use one
 * shared layout id.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.SearchResultBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class SearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final TraditionalTextView nameText;

  @NonNull
  public final TraditionalTextView authorText;

  @NonNull
  public final TraditionalTextView descText;

  /**
   * This field is written by the subclass's setSearchResult and read back by getSearchResult.
   */
  @Bindable
  protected SearchResultBean searchResult;

  /**
   * The keyword is held separately from the bean, so each value can be set or cleared on its own.
   */
  @Bindable
  protected String keyword;

  protected SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, LinearLayout resultContainer,
      TraditionalTextView nameText, TraditionalTextView authorText, TraditionalTextView descText) {
    // The views are stored exactly as the subclass resolved them, and the final fields are never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.resultContainer = resultContainer;
    this.nameText = nameText;
    this.authorText = authorText;
    this.descText = descText;
  }

  /**
   * Both abstract setters accept null, and the matching getter then returns null.
   */
  public abstract void setSearchResult(@Nullable SearchResultBean searchResult);

  @Nullable
  public SearchResultBean getSearchResult() {
    return searchResult;
  }

  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    return keyword;
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one has been registered, and the delegate
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.inflateInternal(inflater, 2131558687, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller receives an unattached root view to place itself.
    return ViewDataBinding.inflateInternal(inflater, 2131558687, null, false, component);
  }

  public static SearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from this same layout id to resolve to SearchResultBinding.
    return (SearchResultBinding)ViewDataBinding.bind(component, view, 2131558687);
  }
}
