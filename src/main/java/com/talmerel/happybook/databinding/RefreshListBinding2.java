/*
 * Declares a binding for a refreshable list: a root RelativeLayout, a GestureLayout, a
 * SwipeRefreshLayout, a RecyclerView, and the binding of an included layout held as emptyState.
 * The static methods resolve a binding either by inflating a new view or by wrapping an existing
 * one, each with DataBindingUtil's default component unless one is given, and then cast the
 * result. A concrete subclass fills the five fields through the protected constructor.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talmerel.happybook.views.GestureLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameToolbarBinding emptyState;

  @NonNull
  public final GestureLayout gestureLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Parameters arrive as root, gesture layout, list, refresh layout, then emptyState, and are
   * assigned by name, so the field order above does not matter.
   */
  protected RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, GestureLayout gestureLayout, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, FrameToolbarBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.gestureLayout = gestureLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyState = emptyState;
  }

  @NonNull
  public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate and bind paths share one integer constant; it must keep naming the layout this
    // class belongs to, or the cast fails.
    return ((RefreshListBinding2)ViewDataBinding.inflateInternal(inflater, 2131558581, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached anywhere yet.
    return ((RefreshListBinding2)ViewDataBinding.inflateInternal(inflater, 2131558581, null, false, component));
  }

  public static RefreshListBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of that same layout.
    return (RefreshListBinding2)ViewDataBinding.bind(component, view, 2131558581);
  }
}
