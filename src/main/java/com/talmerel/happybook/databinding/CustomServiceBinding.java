/*
 * Exposes one RecyclerView from a layout and holds one bindable CustomServiceBean. Instances come
 * from the inflate and bind helpers, which pass layout id 2131558466 to ViewDataBinding and cast
 * the result; a concrete subclass implements setCustomService.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.bean.CustomServiceBean;

public abstract class CustomServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until a subclass's setCustomService stores a bean, so getCustomService can return
   * null.
   */
  @Bindable
  protected CustomServiceBean customService;

  protected CustomServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; the binding always refers to this same RecyclerView.
    this.recyclerView = recyclerView;
  }

  /**
   * Has no body here, so each concrete subclass decides how the bean reaches the views.
   */
  public abstract void setCustomService(@Nullable CustomServiceBean customService);

  @Nullable
  public CustomServiceBean getCustomService() {
    return customService;
  }

  @NonNull
  public static CustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the two-argument overload, so the layout is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding made for this layout id is a CustomServiceBinding;
    // otherwise it throws ClassCastException.
    return (CustomServiceBinding)ViewDataBinding.inflateInternal(inflater, 2131558466, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CustomServiceBinding)ViewDataBinding.inflateInternal(inflater, 2131558466, null, false, component);
  }

  public static CustomServiceBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as both inflate overloads.
    return (CustomServiceBinding)ViewDataBinding.bind(component, view, 2131558466);
  }
}
