/*
 * Abstract binding that exposes two plain views, two images, a TraditionalTextView and a
 * RippleTextView from one layout, with no bindable variable. The static inflate, inflateAttach and
 * bind methods pass the same layout id to ViewDataBinding helpers, and the short forms supply
 * DataBindingUtil's default component before deferring to the deprecated overloads.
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

import com.talmerel.happybook.util.RippleTextView;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class RippleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TraditionalTextView textView;

  /**
   * A RippleTextView field kept apart from textView; each refers to its own view in the layout.
   */
  @NonNull
  public final RippleTextView rippleText;

  protected RippleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, ImageView imageFirst, ImageView imageSecond, View dividerView,
      TraditionalTextView textView, RippleTextView rippleText) {
    // The super call comes first; the six views are then stored in final fields in parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.dividerView = dividerView;
    this.textView = textView;
    this.rippleText = rippleText;
  }

  @NonNull
  public static RippleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RippleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent; inflateAttach and bind share the id, so a change here applies to
    // both.
    return inflateInternal(inflater, 2131558476, null, false, bindingComponent);
  }

  @NonNull
  public static RippleLayoutBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RippleLayoutBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null it lends layout params, and attachToRoot decides whether the inflated
    // root is also added to it.
    return inflateInternal(inflater, 2131558476, root, attachToRoot, bindingComponent);
  }

  public static RippleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RippleLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The helper returns a general ViewDataBinding, so the cast narrows it to this type for this
    // layout id.
    return (RippleLayoutBinding) bind(bindingComponent, view, 2131558476);
  }
}
