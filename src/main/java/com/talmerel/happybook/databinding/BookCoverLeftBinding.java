/*
 * Abstract binding for the book cover layout. It holds final references to a cover image, a
 * divider, four TagViews and three TraditionalTextViews, plus the bindable bean whose data fills
 * them. Every static inflate and bind factory ends in ViewDataBinding's inflateInternal or bind
 * with one layout id, so a caller gets an instance of the concrete subclass whichever entry point
 * it uses. setBean is abstract so that subclass can mark the change and schedule a rebind.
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

import com.talmerel.happybook.bean.BookCoverLeftBean;
import com.talmerel.happybook.views.TagView;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class BookCoverLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TagView tagOne;

  @NonNull
  public final TagView tagTwo;

  @NonNull
  public final TagView tagThree;

  @NonNull
  public final TagView tagFour;

  @NonNull
  public final TraditionalTextView authorText;

  @NonNull
  public final TraditionalTextView descriptionText;

  @NonNull
  public final TraditionalTextView nameText;

  /**
   * The concrete subclass reads this field during a rebind. Change it through setBean, because
   * assigning it directly schedules no rebind.
   */
  @Bindable
  protected BookCoverLeftBean bean;

  /**
   * Stores views the subclass has already resolved from the inflated hierarchy. _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected BookCoverLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, View divider, TagView tagOne, TagView tagTwo, TagView tagThree,
      TagView tagFour, TraditionalTextView authorText, TraditionalTextView descriptionText,
      TraditionalTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.divider = divider;
    this.tagOne = tagOne;
    this.tagTwo = tagTwo;
    this.tagThree = tagThree;
    this.tagFour = tagFour;
    this.authorText = authorText;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
  }

  public abstract void setBean(@Nullable BookCoverLeftBean bean);

  @Nullable
  public BookCoverLeftBean getBean() {
    return bean;
  }

  /**
   * Supplies the default DataBindingComponent so callers need not pass one. Following
   * LayoutInflater rules, root still lends its layout params to the inflated view when
   * attachToRoot is false.
   */
  @NonNull
  public static BookCoverLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root gets no layout params from a container.
   */
  @NonNull
  public static BookCoverLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookCoverLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id literal must match the one in the other inflate overload and in bind, or the
    // factories would produce bindings for different layouts.
    return ViewDataBinding.<BookCoverLeftBinding>inflateInternal(inflater, 2131558641, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookCoverLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookCoverLeftBinding>inflateInternal(inflater, 2131558641, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, instead of inflating a new one.
   */
  public static BookCoverLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookCoverLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookCoverLeftBinding)bind(component, view, 2131558641);
  }
}
