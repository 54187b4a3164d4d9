/*
 * Holds typed references to the views of one envelope layout, together with the RedEnvelopeBean
 * they display, and offers static bind and inflate entry points for that layout. Subclasses
 * implement setRedEnvelope, while getRedEnvelope only reads the protected mRedEnvelope field,
 * which starts null. All four inflate overloads and both bind overloads end in ViewDataBinding
 * calls carrying the same layout resource id.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.RedEnvelopeBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class RedEnvelopeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline middleGuide;

  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final TraditionalTextView amountText;

  @NonNull
  public final TraditionalTextView timeText;

  @NonNull
  public final TraditionalTextView statusText;

  @NonNull
  public final TraditionalTextView tipText;

  @NonNull
  public final TraditionalTextView actionText;

  @NonNull
  public final View divider;

  @Bindable
  protected RedEnvelopeBean mRedEnvelope;

  /**
   * Stores the views a subclass has resolved, including the Guideline and divider, which carry no
   * text.
   */
  protected RedEnvelopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline middleGuide, TraditionalTextView titleText,
      TraditionalTextView amountText, TraditionalTextView timeText,
      TraditionalTextView statusText, TraditionalTextView tipText,
      TraditionalTextView actionText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.middleGuide = middleGuide;
    this.titleText = titleText;
    this.amountText = amountText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.tipText = tipText;
    this.actionText = actionText;
    this.divider = divider;
  }

  /**
   * Implementations decide how the bean is stored and which views refresh; the annotation allows
   * null.
   */
  public abstract void setRedEnvelope(@Nullable RedEnvelopeBean redEnvelope);

  @Nullable
  public RedEnvelopeBean getRedEnvelope() {
    return mRedEnvelope;
  }

  public static RedEnvelopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedEnvelopeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException when the binding found for the view is of another
    // type.
    return (RedEnvelopeBinding)bind(component, view, 2131558682);
  }

  @NonNull
  public static RedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RedEnvelopeBinding)ViewDataBinding.inflateInternal(inflater, 2131558682, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached, and it is up to
    // the caller to add it to a hierarchy.
    return (RedEnvelopeBinding)ViewDataBinding.inflateInternal(inflater, 2131558682, null, false, component);
  }
}
