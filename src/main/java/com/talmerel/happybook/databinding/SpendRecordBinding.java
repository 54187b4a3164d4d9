/*
 * Holds one bindable SpendRecordBean for a layout that exposes no view fields. Instances come from
 * the inflate and bind helpers, which pass layout id 2131558696 to ViewDataBinding and cast the
 * result. A concrete subclass implements setSpendRecord, and getSpendRecord returns what was
 * stored.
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

import com.talmerel.happybook.bean.SpendRecordBean;

public abstract class SpendRecordBinding extends ViewDataBinding {
  /**
   * Null until a subclass stores a bean, so getSpendRecord can return null.
   */
  @Bindable
  protected SpendRecordBean spendRecord;

  /**
   * Takes no view arguments, because this class declares no view fields.
   */
  protected SpendRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSpendRecord(@Nullable SpendRecordBean spendRecord);

  @Nullable
  public SpendRecordBean getSpendRecord() {
    return spendRecord;
  }

  @NonNull
  public static SpendRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the layout is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding made for this layout id is a SpendRecordBinding;
    // otherwise it throws ClassCastException.
    return (SpendRecordBinding)ViewDataBinding.inflateInternal(inflater, 2131558696, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SpendRecordBinding)ViewDataBinding.inflateInternal(inflater, 2131558696, null, false, component);
  }

  public static SpendRecordBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpendRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as both inflate overloads.
    return (SpendRecordBinding)ViewDataBinding.bind(component, view, 2131558696);
  }
}
