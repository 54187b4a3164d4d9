/*
 * Abstract binding for one layout holding two ConstraintLayouts, two images, four text views and
 * two nested bindings for included layouts, plus a bindable SingleLiveEvent of
 * ReadEndRecommendBean. A subclass implements setRecommendHolder, which stores the holder in
 * mRecommendHolder for getRecommendHolder to return. The static inflate, inflateAttach and bind
 * methods all use the same layout id, with the short forms supplying DataBindingUtil's default
 * component.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.SingleLiveEvent;
import com.talmerel.happybook.bean.ReadEndRecommendBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ReadEndRecommendBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  /**
   * A nested binding, not a view: its views are reached through its own fields, and its root view
   * through getRoot.
   */
  @NonNull
  public final RelativeItemBinding topBar;

  /**
   * Also a nested binding, typed by its own binding class rather than by a widget type.
   */
  @NonNull
  public final LoadingBinding bottomBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TraditionalTextView textView;

  @NonNull
  public final TextView countText;

  /**
   * Holds the event wrapper, not the bean itself; it is null until the subclass setter stores a
   * holder.
   */
  @Bindable
  protected SingleLiveEvent<ReadEndRecommendBean> mRecommendHolder;

  protected ReadEndRecommendBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, ImageView imageOne,
      ImageView imageTwo, RelativeItemBinding topBar, LoadingBinding bottomBar, TextView titleText,
      TextView subtitleText, TraditionalTextView textView, TextView countText) {
    // The super call comes first; the views and nested bindings are then fixed for the life of
    // this object.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.textView = textView;
    this.countText = countText;
  }

  /**
   * Declared here so callers can set the holder through this base type; the concrete subclass
   * stores it and schedules the update.
   */
  public abstract void setRecommendHolder(
      @Nullable SingleLiveEvent<ReadEndRecommendBean> recommendHolder);

  @Nullable
  public SingleLiveEvent<ReadEndRecommendBean> getRecommendHolder() {
    return mRecommendHolder;
  }

  @NonNull
  public static ReadEndRecommendBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadEndRecommendBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment; inflateAttach and bind use the same id, so all
    // three change together.
    return inflateInternal(inflater, 2131558842, null, false, bindingComponent);
  }

  @NonNull
  public static ReadEndRecommendBinding3 inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadEndRecommendBinding3 inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies layout params to the inflated root, and attachToRoot decides
    // whether the root is also added to it.
    return inflateInternal(inflater, 2131558842, root, attachToRoot, bindingComponent);
  }

  public static ReadEndRecommendBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadEndRecommendBinding3 bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the helper's general ViewDataBinding result to this type for the given
    // layout id.
    return (ReadEndRecommendBinding3) bind(bindingComponent, view, 2131558842);
  }
}
