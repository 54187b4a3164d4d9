/*
 * Declares the abstract binding type for the guided_content layout. Its public fields expose the
 * root ConstraintLayout, a divider, a guideline, two images and six text views, which a concrete
 * subclass supplies through the protected constructor. Each static inflate overload funnels into
 * ViewDataBinding.inflateInternal, and each bind overload into the library's bind call, always
 * with R.layout.guided_content. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class GuidedContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TraditionalTextView priceText;

  @NonNull
  public final TraditionalTextView countText;

  @NonNull
  public final TraditionalTextView timeText;

  @NonNull
  public final TraditionalTextView actionText;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable local
   * fields to track. The view arguments are stored as given, with no null checks.
   */
  protected GuidedContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View dividerView, Guideline guideline, ImageView iconImage,
      ImageView closeImage, TraditionalTextView titleText, TextView subtitleText,
      TraditionalTextView priceText, TraditionalTextView countText, TraditionalTextView timeText,
      TraditionalTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
    this.timeText = timeText;
    this.actionText = actionText;
  }

  @NonNull
  public static GuidedContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, not attached, default component, reached through the
    // two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuidedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters, following
    // LayoutInflater rules.
    return ViewDataBinding.<GuidedContentBinding>inflateInternal(inflater, R.layout.guided_content, root, attachToRoot, component);
  }

  @NonNull
  public static GuidedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuidedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which gives the same result as the plain one-argument
    // inflate.
    return ViewDataBinding.<GuidedContentBinding>inflateInternal(inflater, R.layout.guided_content, null, false, component);
  }

  public static GuidedContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuidedContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind call resolves the binding for R.layout.guided_content, and the cast narrows
    // its ViewDataBinding result to this type.
    return (GuidedContentBinding)bind(component, view, R.layout.guided_content);
  }
}
