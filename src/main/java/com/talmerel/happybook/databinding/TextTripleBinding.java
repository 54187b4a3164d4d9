/*
 * Wraps a layout with three TraditionalTextViews, kept as the title, subtitle and action fields.
 * Construction only stores the views that a subclass resolved. The static inflate and bind entry
 * points all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with one layout id.
 * When no component is given, they use the default data binding component.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class TextTripleBinding extends ViewDataBinding {
  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final TraditionalTextView subtitleText;

  @NonNull
  public final TraditionalTextView actionText;

  /**
   * The three text views are assigned by position and not checked, so they must arrive in title,
   * subtitle, action order.
   */
  protected TextTripleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TraditionalTextView titleText, TraditionalTextView subtitleText,
      TraditionalTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  @NonNull
  public static TextTripleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextTripleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextTripleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558624, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextTripleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558624, null, false, component);
  }

  public static TextTripleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextTripleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that the component's mapper builds for this view and layout id, cast to
    // this type.
    return (TextTripleBinding)ViewDataBinding.bind(component, view, 2131558624);
  }
}
