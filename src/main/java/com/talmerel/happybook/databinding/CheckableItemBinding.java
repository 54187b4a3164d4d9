/*
 * Holds final references to a checkbox, a LinearLayout container and six text views of one item
 * layout, and offers static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource id, so any
 * change must touch all three places. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the resolved views through
 * the protected constructor.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class CheckableItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TraditionalTextView nameText;

  @NonNull
  public final TraditionalTextView priceText;

  @NonNull
  public final TraditionalTextView countText;

  @NonNull
  public final TraditionalTextView dateText;

  @NonNull
  public final TraditionalTextView statusText;

  @NonNull
  public final TraditionalTextView actionText;

  protected CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout container, TraditionalTextView nameText,
      TraditionalTextView priceText, TraditionalTextView countText, TraditionalTextView dateText,
      TraditionalTextView statusText, TraditionalTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.actionText = actionText;
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new tree is added to root, and a non-null
    // root lends its layout params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558660, root, attachToRoot, component);
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root params are not resolved against a container and the tree
    // stays detached.
    return ViewDataBinding.inflateInternal(inflater, 2131558660, null, false, component);
  }

  public static CheckableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout id, narrowed to this type.
    return (CheckableItemBinding)bind(component, view, 2131558660);
  }
}
