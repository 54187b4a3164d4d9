/*
 * Holds typed references to the radio buttons, radio groups and divider of one filter layout, and
 * offers static factories that inflate that layout or attach to an already inflated view. Each
 * inflate overload funnels into ViewDataBinding.inflateInternal and each bind overload into the
 * library's bind, with the default binding component filled in when none is given. Concrete
 * subclasses supply the views through the protected constructor.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.FlowRadioGroup;

public abstract class FilterRadioBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final RadioButton radioButton8;

  @NonNull
  public final RadioButton radioButton9;

  @NonNull
  public final RadioButton radioButton10;

  @NonNull
  public final RadioButton radioButton11;

  @NonNull
  public final RadioButton radioButton12;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final FlowRadioGroup flowRadioGroup1;

  @NonNull
  public final FlowRadioGroup flowRadioGroup2;

  @NonNull
  public final View divider;

  /**
   * Subclasses must pass the views in exactly this parameter order; the twelve RadioButton
   * parameters share one type, so a swapped pair still compiles and silently binds the wrong
   * field.
   */
  protected FilterRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3,
      RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6,
      RadioButton radioButton7, RadioButton radioButton8, RadioButton radioButton9,
      RadioButton radioButton10, RadioButton radioButton11, RadioButton radioButton12,
      RadioGroup radioGroup1, RadioGroup radioGroup2, FlowRadioGroup flowRadioGroup1,
      FlowRadioGroup flowRadioGroup2, View divider) {
    // _localFieldCount tells the base class how many observable objects a subclass may register
    // for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.radioButton9 = radioButton9;
    this.radioButton10 = radioButton10;
    this.radioButton11 = radioButton11;
    this.radioButton12 = radioButton12;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.flowRadioGroup1 = flowRadioGroup1;
    this.flowRadioGroup2 = flowRadioGroup2;
    this.divider = divider;
  }

  @NonNull
  public static FilterRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the library's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the two-argument overload and bind; all three must stay equal so every
    // factory yields a binding for the same layout.
    return ViewDataBinding.inflateInternal(inflater, 2131558609, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FilterRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.inflateInternal(inflater, 2131558609, null, false, component);
  }

  public static FilterRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library creates for this layout id is a FilterRadioBinding
    // subclass, so the view must be the root of that layout.
    return (FilterRadioBinding)bind(component, view, 2131558609);
  }
}
