/*
 * Holds typed references to a FrameLayout, an ImageView, a RecyclerView, a CommonTabLayout from
 * the FlycoTabLayout library and two text views of one layout. Callers get an instance from the
 * static inflate or bind factories, which end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with a single layout id. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores the views a concrete
 * subclass has resolved.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class TabListBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Its tabs and listeners are set by the caller, and nothing in this binding configures it.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final TraditionalTextView subtitleText;

  /**
   * Both text views share a type, so swapping titleText and subtitleText in a subclass call would
   * compile but bind the wrong views.
   */
  protected TabListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView image, RecyclerView recyclerView,
      CommonTabLayout tabLayout, TraditionalTextView titleText, TraditionalTextView subtitleText) {
    // super runs first and ties this binding to _root before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.image = image;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static TabListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated tree becomes a child of root.
    return ViewDataBinding.inflateInternal(inflater, 2131558578, root, attachToRoot, component);
  }

  @NonNull
  public static TabListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the tree is returned detached and its root params are not resolved
    // against a container.
    return ViewDataBinding.inflateInternal(inflater, 2131558578, null, false, component);
  }

  public static TabListBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Narrows the shared bind result for a view from this layout id.
    return (TabListBinding2)bind(component, view, 2131558578);
  }
}
