/*
 * Abstract binding base for a layout holding a FrameLayout, a GestureLayout, two RecyclerViews and
 * a CommonTabLayout tab bar, each exposed as a final public field. The inflate factories all end
 * in ViewDataBinding.inflateInternal, and the bind factories in ViewDataBinding.bind, using one
 * fixed layout id. Each casts the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.talmerel.happybook.views.GestureLayout;

public abstract class GestureRecyclerTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final GestureLayout gestureLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RecyclerView secondRecyclerView;
  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * The subclass supplies each view after locating it. The local field count goes straight to
   * ViewDataBinding, and the five views are stored unchanged.
   */
  protected GestureRecyclerTabBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      FrameLayout frameLayout,
      GestureLayout gestureLayout,
      RecyclerView recyclerView,
      RecyclerView secondRecyclerView,
      CommonTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.gestureLayout = gestureLayout;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static GestureRecyclerTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null container and attachToRoot false, so the result stands alone until the
    // caller adds it somewhere.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GestureRecyclerTabBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // Same as the component-taking overload, with the default component filled in.
    return inflateWithParentAndComponent(inflater, container, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GestureRecyclerTabBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the container. The container, if non-null, also
    // shapes the root's layout parameters.
    return (GestureRecyclerTabBinding) ViewDataBinding.inflateInternal(inflater, 2131558477, container, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GestureRecyclerTabBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GestureRecyclerTabBinding) ViewDataBinding.inflateInternal(inflater, 2131558477, null, false, component);
  }

  /**
   * Binds to a view tree that already exists rather than inflating a new one.
   */
  public static GestureRecyclerTabBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GestureRecyclerTabBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for the view. The cast assumes that class
    // extends this one.
    return (GestureRecyclerTabBinding)ViewDataBinding.bind(component, view, 2131558477);
  }
}
