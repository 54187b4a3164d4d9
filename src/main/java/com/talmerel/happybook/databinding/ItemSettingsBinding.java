/*
 * Declares the view references for one layout, five dividers and five text views, together with
 * static entry points that inflate that layout or bind an existing view of it. Every inflate and
 * bind overload ends in a ViewDataBinding call with the same layout id. The library then returns a
 * concrete subclass, and that subclass supplies the views through the protected constructor.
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

public abstract class ItemSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final TraditionalTextView textFive;

  @NonNull
  public final TraditionalTextView textFour;

  @NonNull
  public final TraditionalTextView textOne;

  @NonNull
  public final TraditionalTextView textThree;

  @NonNull
  public final TraditionalTextView textTwo;

  /**
   * Subclasses pass views by position: dividers one to five, then texts one to five. This order
   * differs from the order in which the fields are declared, so reordering these parameters also
   * requires changing the matching super call.
   */
  protected ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerOne, View dividerTwo, View dividerThree, View dividerFour, View dividerFive,
      TraditionalTextView textOne, TraditionalTextView textTwo, TraditionalTextView textThree,
      TraditionalTextView textFour, TraditionalTextView textFive) {
    // _localFieldCount sets how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerFive = dividerFive;
    this.dividerFour = dividerFour;
    this.dividerOne = dividerOne;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with this id under the given parent. The result is cast to this type, so
    // the id must belong to this binding's layout.
    return (ItemSettingsBinding)ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, 2131558650, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and
    // LayoutInflater ignores the root element's layout params.
    return (ItemSettingsBinding)ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, 2131558650, null, false, component);
  }

  public static ItemSettingsBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this layout id around the given view, and the result is
    // cast to this type.
    return (ItemSettingsBinding)ViewDataBinding.<ItemSettingsBinding>bind(component, view, 2131558650);
  }
}
