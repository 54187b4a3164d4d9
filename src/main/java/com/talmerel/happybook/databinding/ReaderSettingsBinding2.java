/*
 * Declares the views of one layout and the static overloads that inflate it or bind an existing
 * view to it. The views are five CircleImageViews, two ImageViews, four CheckViews, a
 * LinearLayout, a SeekBar and eight TraditionalTextViews. Every overload ends in a ViewDataBinding
 * call with the same layout id. The library then returns a concrete subclass, which passes the
 * located views through the protected constructor. The public fields are final, so they keep the
 * views captured at construction for the binding's lifetime.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.CheckView;
import com.talmerel.happybook.views.CircleImageView;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ReaderSettingsBinding2 extends ViewDataBinding {
  @NonNull
  public final CheckView checkFour;

  @NonNull
  public final CheckView checkOne;

  @NonNull
  public final CheckView checkThree;

  @NonNull
  public final CheckView checkTwo;

  @NonNull
  public final CircleImageView colorFive;

  @NonNull
  public final CircleImageView colorFour;

  @NonNull
  public final CircleImageView colorOne;

  @NonNull
  public final CircleImageView colorThree;

  @NonNull
  public final CircleImageView colorTwo;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TraditionalTextView textEight;

  @NonNull
  public final TraditionalTextView textFive;

  @NonNull
  public final TraditionalTextView textFour;

  @NonNull
  public final TraditionalTextView textOne;

  @NonNull
  public final TraditionalTextView textSeven;

  @NonNull
  public final TraditionalTextView textSix;

  @NonNull
  public final TraditionalTextView textThree;

  @NonNull
  public final TraditionalTextView textTwo;

  /**
   * Parameters arrive by position in this order: colors one to five, iconFirst, iconSecond, checks
   * one to four, panel, seekBar, then texts one to eight. This differs from the field declaration
   * order, so any change here must be mirrored in the subclass's super call, or views will land in
   * the wrong fields.
   */
  protected ReaderSettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView colorOne, CircleImageView colorTwo, CircleImageView colorThree,
      CircleImageView colorFour, CircleImageView colorFive, ImageView iconFirst,
      ImageView iconSecond, CheckView checkOne, CheckView checkTwo, CheckView checkThree,
      CheckView checkFour, LinearLayout panel, SeekBar seekBar, TraditionalTextView textOne,
      TraditionalTextView textTwo, TraditionalTextView textThree, TraditionalTextView textFour,
      TraditionalTextView textFive, TraditionalTextView textSix, TraditionalTextView textSeven,
      TraditionalTextView textEight) {
    // ViewDataBinding is initialized before the fields are assigned, so the view fields are still
    // unset while the base constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkFour = checkFour;
    this.checkOne = checkOne;
    this.checkThree = checkThree;
    this.checkTwo = checkTwo;
    this.colorFive = colorFive;
    this.colorFour = colorFour;
    this.colorOne = colorOne;
    this.colorThree = colorThree;
    this.colorTwo = colorTwo;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.panel = panel;
    this.seekBar = seekBar;
    this.textEight = textEight;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.textSix = textSix;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  @NonNull
  public static ReaderSettingsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderSettingsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with this id under the given parent, attached or not as requested. The
    // result is cast to this type.
    return (ReaderSettingsBinding2)ViewDataBinding.<ReaderSettingsBinding2>inflateInternal(inflater, 2131558834, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderSettingsBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates to inflateWithComponent with the default component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderSettingsBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the tree is returned detached and
    // LayoutInflater ignores the root element's layout params.
    return (ReaderSettingsBinding2)ViewDataBinding.<ReaderSettingsBinding2>inflateInternal(inflater, 2131558834, null, false, component);
  }

  public static ReaderSettingsBinding2 bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderSettingsBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding registered for this layout id on the given view and casts it to this
    // type.
    return (ReaderSettingsBinding2)ViewDataBinding.<ReaderSettingsBinding2>bind(component, view, 2131558834);
  }
}
