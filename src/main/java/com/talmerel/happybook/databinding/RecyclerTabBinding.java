/*
 * Abstract binding base for a layout pairing a RecyclerView with a CommonTabLayout tab bar, both
 * kept in final public fields. Each static inflate factory ends in ViewDataBinding.inflateInternal
 * and each bind factory in ViewDataBinding.bind, all with one fixed layout id, and the result is
 * cast to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;

public abstract class RecyclerTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * The subclass passes both views after locating them. They are assigned once and exposed
   * read-only.
   */
  protected RecyclerTabBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView recyclerView,
      CommonTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static RecyclerTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null container and attachToRoot false, so the caller attaches the root
    // itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerTabBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, container, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTabBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the root is added to the container. A supplied container also
    // provides the root's layout parameters.
    return (RecyclerTabBinding) ViewDataBinding.inflateInternal(inflater, 2131558451, container, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerTabBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null container leaves the inflated root without parent-based layout parameters.
    return (RecyclerTabBinding) ViewDataBinding.inflateInternal(inflater, 2131558451, null, false, component);
  }

  public static RecyclerTabBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerTabBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is created, and the cast expects that class to
    // extend this one.
    return (RecyclerTabBinding)ViewDataBinding.bind(component, view, 2131558451);
  }
}
