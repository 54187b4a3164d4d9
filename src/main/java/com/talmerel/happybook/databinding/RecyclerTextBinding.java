/*
 * Exposes a RecyclerView, a TextView named tvEmpty and two TraditionalTextView labels from a
 * layout, with no bindable variables. Callers get an instance from the inflate or bind helpers,
 * which pass layout id 2131558828 to ViewDataBinding and cast the result; overloads without a
 * component use DataBindingUtil's default component.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TraditionalTextView tvLeft;

  @NonNull
  public final TraditionalTextView tvRight;

  /**
   * Stores the views looked up by the concrete binding; the fields are final, so they never point
   * at other views later.
   */
  protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvEmpty, TraditionalTextView tvLeft,
      TraditionalTextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the layout is added to root as well as returned
    // inside the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding made for layout id 2131558828 is a
    // RecyclerTextBinding; otherwise it throws ClassCastException.
    return (RecyclerTextBinding)ViewDataBinding.inflateInternal(inflater, 2131558828, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerTextBinding)ViewDataBinding.inflateInternal(inflater, 2131558828, null, false, component);
  }

  public static RecyclerTextBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so both paths yield the same binding type.
    return (RecyclerTextBinding)ViewDataBinding.bind(component, view, 2131558828);
  }
}
