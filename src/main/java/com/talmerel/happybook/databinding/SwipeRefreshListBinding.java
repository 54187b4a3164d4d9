/*
 * Abstract data-binding holder for a pull-to-refresh list layout, exposing an image, a
 * RecyclerView and a MySwipeRefreshLayout as final fields. Its static inflate and bind overloads
 * all resolve to the same layout id. They use the default binding component when none is given and
 * cast the runtime's result to this type.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.views.MySwipeRefreshLayout;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  /**
   * Subclasses pass the three views in the order image, list, refresh layout; the fields are final
   * and are set only here.
   */
  protected SwipeRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, MySwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static SwipeRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; delegates to the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwipeRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast succeeds only if this layout id resolves to a subclass of this class; otherwise it
    // throws ClassCastException.
    return (SwipeRefreshListBinding)inflateInternal(inflater, 2131558586, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SwipeRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SwipeRefreshListBinding)inflateInternal(inflater, 2131558586, null, false, bindingComponent);
  }

  public static SwipeRefreshListBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwipeRefreshListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from the layout with this id.
    return (SwipeRefreshListBinding)bind(bindingComponent, view, 2131558586);
  }
}
