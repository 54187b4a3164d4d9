/*
 * Gives typed access to a reader menu layout. It holds seven ConstraintLayout containers, seven
 * ImageView icons and seven TraditionalTextView labels, which share feature names (font size,
 * theme, line spacing, page mode, brightness, auto page, bookmark), plus six plain View dividers.
 * A subclass finds these views in the inflated tree and passes all of them through the protected
 * constructor, after which they never change. The static inflate overloads create the tree through
 * ViewDataBinding.inflateInternal and bind wraps an existing view. All of them use one shared
 * layout id, with DataBindingUtil's default component unless one is supplied.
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

public abstract class ReaderMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconAutoPage;

  @NonNull
  public final ImageView iconBookmark;

  @NonNull
  public final ImageView iconBrightness;

  @NonNull
  public final ImageView iconFontSize;

  @NonNull
  public final ImageView iconLineSpacing;

  @NonNull
  public final ImageView iconPageMode;

  @NonNull
  public final ImageView iconTheme;

  @NonNull
  public final ConstraintLayout layoutAutoPage;

  @NonNull
  public final ConstraintLayout layoutBookmark;

  @NonNull
  public final ConstraintLayout layoutBrightness;

  @NonNull
  public final ConstraintLayout layoutFontSize;

  @NonNull
  public final ConstraintLayout layoutLineSpacing;

  @NonNull
  public final ConstraintLayout layoutPageMode;

  @NonNull
  public final ConstraintLayout layoutTheme;

  @NonNull
  public final TraditionalTextView labelAutoPage;

  @NonNull
  public final TraditionalTextView labelBookmark;

  @NonNull
  public final TraditionalTextView labelBrightness;

  @NonNull
  public final TraditionalTextView labelFontSize;

  @NonNull
  public final TraditionalTextView labelLineSpacing;

  @NonNull
  public final TraditionalTextView labelPageMode;

  @NonNull
  public final TraditionalTextView labelTheme;

  @NonNull
  public final View dividerFifth;

  @NonNull
  public final View dividerFourth;

  @NonNull
  public final View dividerMain;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final View dividerTop;

  /**
   * Parameters arrive grouped by kind in a fixed feature order (font size, theme, line spacing,
   * page mode, brightness, auto page, bookmark), while the fields below are assigned
   * alphabetically. Callers pass views by position, so reordering parameters here requires the
   * same change in every caller; otherwise same-typed views would silently swap.
   */
  protected ReaderMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutFontSize, ConstraintLayout layoutTheme,
      ConstraintLayout layoutLineSpacing, ConstraintLayout layoutPageMode,
      ConstraintLayout layoutBrightness, ConstraintLayout layoutAutoPage,
      ConstraintLayout layoutBookmark, ImageView iconFontSize, ImageView iconTheme,
      ImageView iconLineSpacing, ImageView iconPageMode, ImageView iconBrightness,
      ImageView iconAutoPage, ImageView iconBookmark, TraditionalTextView labelFontSize,
      TraditionalTextView labelTheme, TraditionalTextView labelLineSpacing,
      TraditionalTextView labelPageMode, TraditionalTextView labelBrightness,
      TraditionalTextView labelAutoPage, TraditionalTextView labelBookmark, View dividerMain,
      View dividerTop, View dividerSecond, View dividerThird, View dividerFourth,
      View dividerFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconAutoPage = iconAutoPage;
    this.iconBookmark = iconBookmark;
    this.iconBrightness = iconBrightness;
    this.iconFontSize = iconFontSize;
    this.iconLineSpacing = iconLineSpacing;
    this.iconPageMode = iconPageMode;
    this.iconTheme = iconTheme;
    this.layoutAutoPage = layoutAutoPage;
    this.layoutBookmark = layoutBookmark;
    this.layoutBrightness = layoutBrightness;
    this.layoutFontSize = layoutFontSize;
    this.layoutLineSpacing = layoutLineSpacing;
    this.layoutPageMode = layoutPageMode;
    this.layoutTheme = layoutTheme;
    this.labelAutoPage = labelAutoPage;
    this.labelBookmark = labelBookmark;
    this.labelBrightness = labelBrightness;
    this.labelFontSize = labelFontSize;
    this.labelLineSpacing = labelLineSpacing;
    this.labelPageMode = labelPageMode;
    this.labelTheme = labelTheme;
    // The six dividers are typed only as View. In the parameter list dividerMain and dividerTop
    // come before the numbered ones, although they are assigned after them here.
    this.dividerFifth = dividerFifth;
    this.dividerFourth = dividerFourth;
    this.dividerMain = dividerMain;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.dividerTop = dividerTop;
  }

  @NonNull
  public static ReaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload so that all inflation paths share one layout id and
    // the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558705, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ReaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add binding.getRoot() to a container
    // itself if it should be shown.
    return ViewDataBinding.inflateInternal(inflater, 2131558705, null, false, component);
  }

  public static ReaderMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type. The id here matches the one used for
    // inflation.
    return (ReaderMenuBinding)ViewDataBinding.bind(component, view, 2131558705);
  }
}
