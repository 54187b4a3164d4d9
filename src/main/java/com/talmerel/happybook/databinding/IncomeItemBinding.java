/*
 * Declares an abstract data-binding base for an income list item with eight text views and one
 * image view. Subclasses supply the views through the protected constructor, which stores them
 * after the ViewDataBinding setup. Creation goes through the static inflate() and bind()
 * overloads, which reach ViewDataBinding.inflateInternal() or bind() with the default component
 * unless one is given.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class IncomeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TraditionalTextView nameText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TraditionalTextView countText;

  @NonNull
  public final TraditionalTextView valueText;

  @NonNull
  public final TraditionalTextView labelText;

  @NonNull
  public final TraditionalTextView descText;

  protected IncomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TraditionalTextView nameText, ImageView iconImage, TextView timeText,
      TextView statusText, TraditionalTextView countText, TraditionalTextView valueText,
      TraditionalTextView labelText, TraditionalTextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.timeText = timeText;
    this.statusText = statusText;
    this.countText = countText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.descText = descText;
  }

  @NonNull
  public static IncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component fall back to DataBindingUtil.getDefaultComponent(). Any change to the layout id must be
    // made in every overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the new item view is not attached anywhere. The cast
    // fails with ClassCastException if the binding made for this id is not an IncomeItemBinding.
    return (IncomeItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558613, null, false, bindingComponent);
  }

  @NonNull
  public static IncomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds only the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflating against root while attachToRoot is false gives the item root's layout parameters
    // without adding it to root.
    return (IncomeItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558613, root, attachToRoot, bindingComponent);
  }

  public static IncomeItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncomeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for an existing view rather than inflating a new one.
    return (IncomeItemBinding)bind(bindingComponent, view, 2131558613);
  }
}
