/*
 * Abstract binding base for a layout with two ImageViews, a divider View and a
 * TraditionalTextView, each kept as a final public field. The static inflate factories end in
 * ViewDataBinding.inflateInternal and the bind factories in ViewDataBinding.bind, all with the
 * same layout id, and cast the result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ImageViewTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;
  @NonNull
  public final ImageView secondImage;
  @NonNull
  public final View divider;
  @NonNull
  public final TraditionalTextView textView;

  /**
   * The subclass passes the located views. They are stored once and never reassigned.
   */
  protected ImageViewTextBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView image,
      ImageView secondImage,
      View divider,
      TraditionalTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.secondImage = secondImage;
    this.divider = divider;
    this.textView = textView;
  }

  @NonNull
  public static ImageViewTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and without attaching, through inflateWithComponent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageViewTextBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, container, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageViewTextBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to the container. A non-null container
    // also supplies layout parameters.
    return (ImageViewTextBinding) ViewDataBinding.inflateInternal(inflater, 2131558681, container, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageViewTextBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null container leaves the root without parent-derived layout parameters.
    return (ImageViewTextBinding) ViewDataBinding.inflateInternal(inflater, 2131558681, null, false, component);
  }

  public static ImageViewTextBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageViewTextBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view should come from this layout, because the layout id picks the binding class that
    // the cast expects.
    return (ImageViewTextBinding)ViewDataBinding.bind(component, view, 2131558681);
  }
}
