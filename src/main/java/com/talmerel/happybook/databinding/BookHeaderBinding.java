/*
 * Holds the views of one layout: three guidelines, two images, two constraint layouts, a linear
 * layout and six text views. It also provides the factories that bind or inflate that layout.
 * Unlike the sibling bindings, the factories all share the names bind and inflate and differ only
 * by parameters. The short forms forward to the component-taking overloads with
 * DataBindingUtil.getDefaultComponent(), and those overloads call ViewDataBinding.bind or
 * inflateInternal with one shared constant.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class BookHeaderBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView coverImage2;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TraditionalTextView authorText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TraditionalTextView countText;

  @NonNull
  public final TraditionalTextView dateText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TraditionalTextView subtitleText;

  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final TraditionalTextView extraText;

  /**
   * Guidelines come first, then images, layouts and text views. A subclass must supply them in
   * this positional order. The six text views share a type, so two of them can be swapped without
   * a compile error.
   */
  protected BookHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineBottom, Guideline guidelineMiddle, Guideline guidelineTop,
      ImageView coverImage2, ImageView iconImage, ConstraintLayout rootLayout, LinearLayout contentLayout,
        ConstraintLayout footerLayout, TraditionalTextView titleText, TraditionalTextView subtitleText,
        TraditionalTextView authorText, TraditionalTextView dateText, TraditionalTextView countText,
        TraditionalTextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineBottom = guidelineBottom;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineTop = guidelineTop;
    this.coverImage2 = coverImage2;
    this.footerLayout = footerLayout;
    this.authorText = authorText;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.dateText = dateText;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.extraText = extraText;
  }

  public static BookHeaderBinding bind(@NonNull View view) {
    // With two arguments this resolves to the (View, Object) overload below, not the base class's
    // three-argument static bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Three arguments select ViewDataBinding.bind(component, view, constant). The cast throws
    // ClassCastException if the returned binding is of another class.
    return (BookHeaderBinding)bind(component, view, 2131558550);
  }

  public static BookHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A LayoutInflater plus one other argument resolves to the (LayoutInflater, Object) overload
    // at the end of the class, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BookHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same constant as the bind overload above, so a view inflated here can later be
    // bound with bind(view).
    return (BookHeaderBinding)inflateInternal(inflater, 2131558550, root, attachToRoot, component);
  }

  @Deprecated
  public static BookHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back detached and the caller must add it
    // to a container.
    return (BookHeaderBinding)inflateInternal(inflater, 2131558550, null, false, component);
  }
}
