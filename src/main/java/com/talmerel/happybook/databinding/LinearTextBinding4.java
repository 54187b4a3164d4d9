/*
 * Abstract binding base for a layout with an ImageView, a LinearLayout container and a
 * TraditionalTextView title, each stored in a final public field. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with one fixed layout id and casts the
 * result to this type. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class LinearTextBinding4 extends ViewDataBinding {

  @NonNull
  public final ImageView image;
  @NonNull
  public final LinearLayout layoutContainer;
  @NonNull
  public final TraditionalTextView titleText;

  /**
   * The three views come from the subclass after it locates them. Each field is set once here.
   */
  protected LinearTextBinding4(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView image,
      LinearLayout layoutContainer,
      TraditionalTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layoutContainer = layoutContainer;
    this.titleText = titleText;
  }

  @NonNull
  public static LinearTextBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null container and attachToRoot false.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinearTextBinding4 inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, container, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinearTextBinding4 inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to the container. A given container
    // also supplies the root's layout parameters.
    return (LinearTextBinding4) ViewDataBinding.inflateInternal(inflater, 2131558708, container, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LinearTextBinding4 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no container, the returned root is detached and has no parent layout parameters.
    return (LinearTextBinding4) ViewDataBinding.inflateInternal(inflater, 2131558708, null, false, component);
  }

  public static LinearTextBinding4 bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinearTextBinding4 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding class to build. The view is expected to be the root of
    // that layout so the cast holds.
    return (LinearTextBinding4)ViewDataBinding.bind(component, view, 2131558708);
  }
}
