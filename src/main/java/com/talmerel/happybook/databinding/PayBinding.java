/*
 * Declares the abstract binding for a layout with two icons and one label, plus a bindable PayBean
 * that a subclass sets through setPayBean. Each static factory overload without a component fills
 * in DataBindingUtil's default component and forwards to one that takes it. Both inflate paths and
 * the bind path pass the same layout id to ViewDataBinding, so that id must change everywhere at
 * once.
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

import com.talmerel.happybook.bean.PayBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class PayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TraditionalTextView labelText;

  /**
   * This field is written only by the subclass's setter, and getPayBean returns null until that
   * setter runs.
   */
  @Bindable
  protected PayBean payBean;

  protected PayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLeft, ImageView iconRight, TraditionalTextView labelText) {
    // The three views are stored unchanged and are never reassigned after this point, because the
    // fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.labelText = labelText;
  }

  /**
   * Implementations store the bean, which may be null, and request a rebind.
   */
  public abstract void setPayBean(@Nullable PayBean payBean);

  @Nullable
  public PayBean getPayBean() {
    return payBean;
  }

  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If no default component has been registered, null is passed on, which the delegate accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot controls whether the view is
    // also added to it.
    return ViewDataBinding.inflateInternal(inflater, 2131558661, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false returns an unattached root view.
    return ViewDataBinding.inflateInternal(inflater, 2131558661, null, false, component);
  }

  public static PayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to the same layout id used for inflating, or it cannot be resolved to a
    // PayBinding.
    return (PayBinding)ViewDataBinding.bind(component, view, 2131558661);
  }
}
