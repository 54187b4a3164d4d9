/*
 * Holds typed references to the views of one card layout and offers static bind and inflate entry
 * points for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * same layout resource id, and every bind overload ends in ViewDataBinding.bind, so both paths
 * yield an instance of a concrete subclass built around the same view tree. No bindable variable
 * is declared, so callers fill the views directly through the public fields.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vlibrary.view.UITextView;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class DiscountCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final UITextView contentText;

  @NonNull
  public final TraditionalTextView priceText;

  /**
   * Stores views that a subclass has already resolved. The final fields cannot change afterward,
   * so each instance stays tied to one view tree.
   */
  protected DiscountCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView iconLeft, ImageView iconRight, LinearLayout leftPanel,
      LinearLayout rightPanel, TraditionalTextView titleText, UITextView contentText,
      TraditionalTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.titleText = titleText;
    this.contentText = contentText;
    this.priceText = priceText;
  }

  public static DiscountCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is not of this type.
    return (DiscountCardBinding)bind(component, view, 2131558574);
  }

  @NonNull
  public static DiscountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DiscountCardBinding)ViewDataBinding.inflateInternal(inflater, 2131558574, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view unattached, and LayoutInflater
    // then ignores the root element's layout parameters.
    return (DiscountCardBinding)ViewDataBinding.inflateInternal(inflater, 2131558574, null, false, component);
  }
}
