/*
 * Abstract binding base for a layout with an ImageView, a RoundTextView and a TraditionalTextView
 * title, each kept in a final public field. The static inflate factories end in
 * ViewDataBinding.inflateInternal and the bind factories in ViewDataBinding.bind, all using one
 * fixed layout id, and cast the result to this type. Overloads that take no component pass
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

import com.talmerel.happybook.views.RoundTextView;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ShelfRoundTextBinding extends ViewDataBinding{
  @NonNull
  public final ImageView image;
  @NonNull
  public final RoundTextView roundTextView;
  @NonNull
  public final TraditionalTextView titleText;

  /**
   * The three views come from the subclass, and each is stored once without change.
   */
  protected ShelfRoundTextBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView image,
      RoundTextView roundTextView,
      TraditionalTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.roundTextView = roundTextView;
    this.titleText = titleText;
  }

  @NonNull
  public static ShelfRoundTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and without attaching, through inflateWithComponent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShelfRoundTextBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, container, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShelfRoundTextBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the container. A non-null container also
    // supplies the root's layout parameters.
    return (ShelfRoundTextBinding) ViewDataBinding.inflateInternal(inflater, 2131558562, container, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShelfRoundTextBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root returned here is detached, with no parent layout parameters applied.
    return (ShelfRoundTextBinding) ViewDataBinding.inflateInternal(inflater, 2131558562, null, false, component);
  }

  public static ShelfRoundTextBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfRoundTextBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout, since the layout id picks the binding class the
    // cast expects.
    return (ShelfRoundTextBinding)ViewDataBinding.bind(component, view, 2131558562);
  }

}
