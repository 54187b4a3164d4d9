/*
 * An abstract binding for a layout whose one mapped view is a RecyclerView, carrying a
 * SpendRecordBean variable. The static factories forward to bind or inflateInternal with one
 * shared constant, fill in the default component when none is given, and cast the result.
 * Subclasses provide setSpendRecord, and getSpendRecord returns the protected field as it stands,
 * null until assigned.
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

import com.talmerel.happybook.bean.SpendRecordBean;

public abstract class SpendRecordListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SpendRecordBean spendRecord;

  protected SpendRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static SpendRecordListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpendRecordListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another class.
    return (SpendRecordListBinding)bind(component, view, 2131558493);
  }

  public static SpendRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SpendRecordListBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice unchanged.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpendRecordListBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SpendRecordListBinding)inflateInternal(inflater, 2131558493, root, attachToRoot, component);
  }

  @Deprecated
  public static SpendRecordListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a container.
    return (SpendRecordListBinding)inflateInternal(inflater, 2131558493, null, false, component);
  }

  /**
   * The concrete subclass decides how the record is stored and rebound.
   */
  public abstract void setSpendRecord(@Nullable SpendRecordBean spendRecord);

  @Nullable
  public SpendRecordBean getSpendRecord() {
    return spendRecord;
  }
}
