/*
 * Declares the data binding for an end-of-reading screen. It exposes twenty views and five
 * bindable values: a ReadEndRecommendBean, title and subtitle strings, a Boolean showMore and an
 * Integer count. The factories are named inflateWith and inflateWithComponent rather than inflate.
 * Like the bind pair, all of them end in ViewDataBinding with one fixed layout id. Each bindable
 * value has a plain getter here and an abstract setter, so storing a value and refreshing the
 * views falls to a concrete subclass. Because the values are reference types, null is a distinct
 * state for each of them.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.bean.ReadEndRecommendBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ReadEndBinding extends ViewDataBinding {
  @NonNull
  public final TraditionalTextView headerText;

  @NonNull
  public final TraditionalTextView footerText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TraditionalTextView moreText;

  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final TraditionalTextView ratingText;

  @NonNull
  public final TraditionalTextView authorText;

  @NonNull
  public final TraditionalTextView categoryText;

  @NonNull
  public final TraditionalTextView wordsText;

  @NonNull
  public final TraditionalTextView statusText;

  @NonNull
  public final TraditionalTextView tagText;

  @NonNull
  public final TraditionalTextView descText;

  /**
   * Protected so a subclass setter can assign it. It stays null until one does.
   */
  @Bindable
  protected ReadEndRecommendBean recommend;

  /**
   * title and subtitle are independent nullable strings; a getter returns null until its setter
   * has stored something.
   */
  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  /**
   * A boxed Boolean, so null means "not set" rather than false. Unboxing it without a null check
   * throws NullPointerException.
   */
  @Bindable
  protected Boolean showMore;

  /**
   * Boxed like showMore, so null is distinct from 0 and must be checked before arithmetic.
   */
  @Bindable
  protected Integer count;

  protected ReadEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TraditionalTextView headerText, TraditionalTextView footerText,
      ConstraintLayout contentLayout, ImageView coverImage, ImageView shareImage,
      ImageView closeImage, View divider, LinearLayout buttonLayout, RecyclerView recyclerView,
      NestedScrollView scrollView, ConstraintLayout bottomLayout, TraditionalTextView moreText,
      ConstraintLayout ratingLayout, TraditionalTextView ratingText,
      TraditionalTextView authorText, TraditionalTextView categoryText,
      TraditionalTextView wordsText, TraditionalTextView statusText, TraditionalTextView tagText,
      TraditionalTextView descText) {
    // The twenty view references are final and set once. Only the five bindable values can change
    // after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.shareImage = shareImage;
    this.closeImage = closeImage;
    this.divider = divider;
    this.buttonLayout = buttonLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.bottomLayout = bottomLayout;
    this.moreText = moreText;
    this.ratingLayout = ratingLayout;
    this.ratingText = ratingText;
    this.authorText = authorText;
    this.categoryText = categoryText;
    this.wordsText = wordsText;
    this.statusText = statusText;
    this.tagText = tagText;
    this.descText = descText;
  }

  @NonNull
  public static ReadEndBinding inflateWith(@NonNull LayoutInflater inflater) {
    // Delegates to inflateWithComponent, since no inflateWith overload takes only an inflater and
    // a component. This is the path with no parent and no attaching.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadEndBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params. attachToRoot true also adds the root to it, so the parent
    // must then be non-null.
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadEndBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if this layout id resolves to a different binding class.
    return (ReadEndBinding)ViewDataBinding.inflateInternal(inflater, 2131558481, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReadEndBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReadEndBinding)ViewDataBinding.inflateInternal(inflater, 2131558481, null, false, component);
  }

  public static ReadEndBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadEndBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as the inflate factories, so every path yields this binding type.
    return (ReadEndBinding)ViewDataBinding.bind(component, view, 2131558481);
  }

  @Nullable
  public ReadEndRecommendBean getRecommend() {
    // Each getter here returns its field as stored, without triggering a bind.
    return recommend;
  }

  public abstract void setRecommend(@Nullable ReadEndRecommendBean recommend);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public Boolean getShowMore() {
    return showMore;
  }

  /**
   * Whatever the subclass does with null here decides how an unset showMore looks on screen.
   */
  public abstract void setShowMore(@Nullable Boolean showMore);

  @Nullable
  public Integer getCount() {
    return count;
  }

  public abstract void setCount(@Nullable Integer count);
}
