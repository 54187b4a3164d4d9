/*
 * Exposes the views of one settings panel layout: five CircleImageView avatars, two LinearLayout
 * containers, a standard SeekBar and a NodeSeekBar. A subclass fixes each of them at construction.
 * Instances come from the static inflate overloads, which build the tree via
 * ViewDataBinding.inflateInternal, or from bind, which wraps an existing tree. All of them use one
 * layout id.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.CircleImageView;
import com.talmerel.happybook.views.NodeSeekBar;

public abstract class ThemeSettingsBinding2 extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarFifth;

  @NonNull
  public final CircleImageView avatarFirst;

  @NonNull
  public final CircleImageView avatarFourth;

  @NonNull
  public final CircleImageView avatarSecond;

  @NonNull
  public final CircleImageView avatarThird;

  @NonNull
  public final SeekBar brightnessSeekBar;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final NodeSeekBar nodeSeekBar;

  /**
   * The avatars come first in alphabetical name order (fifth, first, fourth, second, third), then
   * the two layouts, then the brightness SeekBar and the NodeSeekBar. With five same-typed avatar
   * parameters, a positional mistake compiles but swaps views.
   */
  protected ThemeSettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarFifth, CircleImageView avatarFirst, CircleImageView avatarFourth,
      CircleImageView avatarSecond, CircleImageView avatarThird, LinearLayout layoutLeft,
      LinearLayout layoutRight, SeekBar brightnessSeekBar, NodeSeekBar nodeSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFifth = avatarFifth;
    this.avatarFirst = avatarFirst;
    this.avatarFourth = avatarFourth;
    this.avatarSecond = avatarSecond;
    this.avatarThird = avatarThird;
    this.brightnessSeekBar = brightnessSeekBar;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.nodeSeekBar = nodeSeekBar;
  }

  @NonNull
  public static ThemeSettingsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThemeSettingsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component and forwards to the deprecated four-argument
    // overload, which does the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeSettingsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558836, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ThemeSettingsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places getRoot() into a container.
    return ViewDataBinding.inflateInternal(inflater, 2131558836, null, false, component);
  }

  public static ThemeSettingsBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeSettingsBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflation; keep all four uses in step when the layout changes.
    return (ThemeSettingsBinding2)ViewDataBinding.bind(component, view, 2131558836);
  }
}
