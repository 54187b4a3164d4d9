/*
 * Exposes a LinearLayout named rootLayout and five TraditionalTextView cells from a layout, with
 * no bindable variables. Callers get an instance from the inflate or bind helpers, which pass
 * layout id 2131558644 to ViewDataBinding and cast the result. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class TextRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TraditionalTextView tvFirst;

  @NonNull
  public final TraditionalTextView tvSecond;

  @NonNull
  public final TraditionalTextView tvThird;

  @NonNull
  public final TraditionalTextView tvFourth;

  @NonNull
  public final TraditionalTextView tvFifth;

  /**
   * The view arguments are stored in the order given, rootLayout then tvFirst to tvFifth; the
   * fields are final, so each keeps its view for the life of the binding.
   */
  protected TextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TraditionalTextView tvFirst, TraditionalTextView tvSecond,
      TraditionalTextView tvThird, TraditionalTextView tvFourth, TraditionalTextView tvFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
  }

  @NonNull
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the layout is added to root as well as returned
    // inside the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding made for layout id 2131558644 is a TextRowBinding;
    // otherwise it throws ClassCastException.
    return (TextRowBinding)ViewDataBinding.inflateInternal(inflater, 2131558644, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TextRowBinding)ViewDataBinding.inflateInternal(inflater, 2131558644, null, false, component);
  }

  public static TextRowBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so both paths yield the same binding type.
    return (TextRowBinding)ViewDataBinding.bind(component, view, 2131558644);
  }
}
