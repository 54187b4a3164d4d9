/*
 * Abstract binding base that holds typed, final references to five views of one layout: two
 * ImageViews, a ConstraintLayout and two TraditionalTextViews. The static inflate factories end in
 * ViewDataBinding.inflateInternal and the bind factories end in ViewDataBinding.bind, both using
 * one fixed layout id. Each casts the result to this type, so the binding produced for that layout
 * must extend this class. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ConstraintTextPairBinding extends ViewDataBinding{
  @NonNull
  public final ImageView image;
  @NonNull
  public final ImageView secondImage;
  @NonNull
  public final ConstraintLayout layoutRoot;
  @NonNull
  public final TraditionalTextView firstText;
  @NonNull
  public final TraditionalTextView secondText;

  /**
   * The concrete subclass passes in the views it has located. Each field is assigned exactly once
   * and then exposed as read-only.
   */
  protected ConstraintTextPairBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView image,
      ImageView secondImage,
      ConstraintLayout layoutRoot,
      TraditionalTextView firstText,
      TraditionalTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.secondImage = secondImage;
    this.layoutRoot = layoutRoot;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static ConstraintTextPairBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no container and without attaching, through inflateWithComponent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConstraintTextPairBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, container, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConstraintTextPairBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to the container. The container, when
    // given, also supplies the layout parameters for the root.
    return (ConstraintTextPairBinding) ViewDataBinding.inflateInternal(inflater, 2131558655, container, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConstraintTextPairBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null container means the root's layout parameters from XML have no parent to apply to.
    return (ConstraintTextPairBinding) ViewDataBinding.inflateInternal(inflater, 2131558655, null, false, component);
  }

  public static ConstraintTextPairBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstraintTextPairBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which layout the view came from, so the view should be the
    // root of that layout.
    return (ConstraintTextPairBinding)ViewDataBinding.bind(component, view, 2131558655);
  }
}
