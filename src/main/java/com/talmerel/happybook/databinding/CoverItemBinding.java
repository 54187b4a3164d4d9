/*
 * Exposes the views of a layout, an icon, an arrow, a divider, a ConstraintLayout container and
 * four text views, as final fields, with no bindable variables. Callers get an instance from the
 * inflate or bind helpers, which pass layout id 2131558549 to ViewDataBinding and cast the result.
 * Overloads without a component argument use DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class CoverItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View divider;

  @NonNull
  public final TraditionalTextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TraditionalTextView tvAction;

  /**
   * Takes the views already looked up by the concrete binding and stores them unchanged; only two
   * of the text fields are TraditionalTextView.
   */
  protected CoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ConstraintLayout container, ImageView ivArrow, View divider,
      TraditionalTextView tvTitle, TextView tvSubtitle, TextView tvCount,
      TraditionalTextView tvAction) {
    // _localFieldCount goes to ViewDataBinding, which tracks that many observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.container = container;
    this.ivArrow = ivArrow;
    this.divider = divider;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvCount = tvCount;
    this.tvAction = tvAction;
  }

  @NonNull
  public static CoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the layout is inflated with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root as well as
    // returned inside the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding made for layout id 2131558549 is a CoverItemBinding;
    // otherwise it throws ClassCastException.
    return (CoverItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558549, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CoverItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558549, null, false, component);
  }

  public static CoverItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so both paths yield the same binding type.
    return (CoverItemBinding)ViewDataBinding.bind(component, view, 2131558549);
  }
}
