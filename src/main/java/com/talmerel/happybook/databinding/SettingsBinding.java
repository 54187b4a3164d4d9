/*
 * Holds the views of a settings screen: one Switch and eleven numbered TraditionalTextView titles.
 * It has no bindable variable. The static inflate overloads create the layout from one constant,
 * and the bind overloads wrap an existing view with that layout. The overloads without a component
 * pass DataBindingUtil's default component and delegate, so all paths reach ViewDataBinding with
 * the same constant. A subclass passes the twelve views to the constructor in a fixed order.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class SettingsBinding extends ViewDataBinding {
  /**
   * The Switch is the only control here that is not a text view.
   */
  @NonNull
  public final Switch toggleSwitch;

  /**
   * The eleven titles share one type, so the number in each name is the only thing that ties a
   * field to its constructor position.
   */
  @NonNull
  public final TraditionalTextView itemTitle1;

  @NonNull
  public final TraditionalTextView itemTitle2;

  @NonNull
  public final TraditionalTextView itemTitle3;

  @NonNull
  public final TraditionalTextView itemTitle4;

  @NonNull
  public final TraditionalTextView itemTitle5;

  @NonNull
  public final TraditionalTextView itemTitle6;

  @NonNull
  public final TraditionalTextView itemTitle7;

  @NonNull
  public final TraditionalTextView itemTitle8;

  @NonNull
  public final TraditionalTextView itemTitle9;

  @NonNull
  public final TraditionalTextView itemTitle10;

  @NonNull
  public final TraditionalTextView itemTitle11;

  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch toggleSwitch, TraditionalTextView itemTitle1, TraditionalTextView itemTitle2,
      TraditionalTextView itemTitle3, TraditionalTextView itemTitle4,
      TraditionalTextView itemTitle5, TraditionalTextView itemTitle6,
      TraditionalTextView itemTitle7, TraditionalTextView itemTitle8,
      TraditionalTextView itemTitle9, TraditionalTextView itemTitle10,
      TraditionalTextView itemTitle11) {
    // _localFieldCount is the number of observable fields a subclass tracks, which is none for a
    // layout with no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleSwitch = toggleSwitch;
    // Assignments mirror the parameter order. Because all eleven titles have one type, a subclass
    // that passes two of them out of order still compiles but shows text in the wrong rows.
    this.itemTitle1 = itemTitle1;
    this.itemTitle2 = itemTitle2;
    this.itemTitle3 = itemTitle3;
    this.itemTitle4 = itemTitle4;
    this.itemTitle5 = itemTitle5;
    this.itemTitle6 = itemTitle6;
    this.itemTitle7 = itemTitle7;
    this.itemTitle8 = itemTitle8;
    this.itemTitle9 = itemTitle9;
    this.itemTitle10 = itemTitle10;
    this.itemTitle11 = itemTitle11;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so the caller does not have to supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree with no parent layout params,
    // which the caller must add to a container.
    return ViewDataBinding.inflateInternal(inflater, 2131558488, null, false, component);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that this overload and the next one share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root at once. When false, root only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, 2131558488, root, attachToRoot, component);
  }

  public static SettingsBinding bind(@NonNull View view) {
    // Passes the default component, so this and the overload below resolve the same layout
    // constant.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast. The constant must stay equal to the
    // one used by both inflate overloads.
    return (SettingsBinding)bind(component, view, 2131558488);
  }
}
