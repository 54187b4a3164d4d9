/*
 * Abstract binding for one layout with a cover image, a container and three text views, plus a
 * bindable RecommendBean. A concrete subclass implements setRecommend to store the bean in
 * mRecommend, which getRecommend returns. The static inflate, inflateAttach and bind methods share
 * one layout id, and the short forms pass DataBindingUtil's default component on to the deprecated
 * overloads.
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

import com.talmerel.happybook.bean.RecommendBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class RecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final TraditionalTextView authorText;

  @NonNull
  public final TraditionalTextView descriptionText;

  /**
   * Null until setRecommend has run in the subclass; getRecommend returns it without a copy.
   */
  @Bindable
  protected RecommendBean mRecommend;

  protected RecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, LinearLayout container, TraditionalTextView titleText,
      TraditionalTextView authorText, TraditionalTextView descriptionText) {
    // The super call comes first; the five views are then fixed in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.container = container;
    this.titleText = titleText;
    this.authorText = authorText;
    this.descriptionText = descriptionText;
  }

  /**
   * Only the concrete subclass knows which views show the bean's data, so the setter is left
   * abstract here.
   */
  public abstract void setRecommend(@Nullable RecommendBean recommend);

  @Nullable
  public RecommendBean getRecommend() {
    return mRecommend;
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent; inflateAttach and bind use the same id, so all three must change
    // together.
    return inflateInternal(inflater, 2131558680, null, false, bindingComponent);
  }

  @NonNull
  public static RecommendItemBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendItemBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null it supplies layout params, and attachToRoot decides whether the
    // inflated root is added to it.
    return inflateInternal(inflater, 2131558680, root, attachToRoot, bindingComponent);
  }

  public static RecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Narrows the helper's general ViewDataBinding result for this layout id to this type.
    return (RecommendItemBinding) bind(bindingComponent, view, 2131558680);
  }
}
