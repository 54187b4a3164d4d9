/*
 * Holds typed references to the views of one toolbar layout: a root FrameLayout, left and right
 * RelativeLayouts, three ImageViews, a Toolbar and three TraditionalTextViews. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal, and the bind overloads in
 * ViewDataBinding.bind, with the same fixed layout id. Forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent. A concrete subclass resolves the views and hands them to
 * the protected constructor, which only stores them.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class FrameToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final TraditionalTextView subtitleText;

  @NonNull
  public final TraditionalTextView actionText;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
   * subclass may track. The view arguments are stored in the final fields by position, so a
   * subclass must pass them in exactly this order.
   */
  protected FrameToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, RelativeLayout leftLayout, ImageView leftImage,
      ImageView centerImage, ImageView rightImage, RelativeLayout rightLayout, Toolbar toolbar,
      TraditionalTextView titleText, TraditionalTextView subtitleText,
      TraditionalTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.leftLayout = leftLayout;
    this.leftImage = leftImage;
    this.centerImage = centerImage;
    this.rightImage = rightImage;
    this.rightLayout = rightLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  @NonNull
  public static FrameToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which ends up inflating with no parent and attachToRoot
    // false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrameToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is inferred as FrameToolbarBinding from the return type, so this layout id must
    // map to a subclass of this class.
    return ViewDataBinding.inflateInternal(inflater, 2131558598, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FrameToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558598, null, false, component);
  }

  public static FrameToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind asks the component's mapper for the binding of this view and layout id;
    // the cast assumes that binding is a FrameToolbarBinding.
    return (FrameToolbarBinding)ViewDataBinding.bind(component, view, 2131558598);
  }
}
