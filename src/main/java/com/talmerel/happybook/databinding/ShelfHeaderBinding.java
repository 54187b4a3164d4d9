/*
 * Declares final references to a ConstraintLayout, a plain View and six TraditionalTextView fields
 * of one layout. It also offers static factories that inflate the layout or bind an existing view
 * of it, and each factory casts the result to ShelfHeaderBinding. Every factory passes the same
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ShelfHeaderBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers that need text methods must cast it themselves.
   */
  @NonNull
  public final View actionText;

  @NonNull
  public final TraditionalTextView authorText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TraditionalTextView countText;

  @NonNull
  public final TraditionalTextView descriptionText;

  @NonNull
  public final TraditionalTextView statusText;

  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final TraditionalTextView labelText;

  /**
   * The parameter order differs from the field declaration order: constraintLayout comes first and
   * countText sits between titleText and labelText, so subclasses must pass the views in this
   * order.
   */
  protected ShelfHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, View actionText, TraditionalTextView authorText,
      TraditionalTextView descriptionText, TraditionalTextView statusText, TraditionalTextView titleText,
      TraditionalTextView countText, TraditionalTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.actionText = actionText;
    this.authorText = authorText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.countText = countText;
    this.labelText = labelText;
  }

  @NonNull
  public static ShelfHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent() when the caller gives none.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShelfHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // attachToParent only has effect with a non-null root, and with a null root the view is
    // returned unattached.
    return (ShelfHeaderBinding)ViewDataBinding.inflateInternal(inflater, 2131558599, root, attachToParent, component);
  }

  @NonNull
  public static ShelfHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShelfHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ShelfHeaderBinding)ViewDataBinding.inflateInternal(inflater, 2131558599, null, false, component);
  }

  /**
   * Expects a view inflated from this layout.
   */
  public static ShelfHeaderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShelfHeaderBinding)ViewDataBinding.bind(component, view, 2131558599);
  }
}
