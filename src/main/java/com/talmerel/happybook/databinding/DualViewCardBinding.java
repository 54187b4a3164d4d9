/*
 * Abstract data-binding holder for one card layout. It exposes a container, two dividers, an image
 * and two text views as final fields, and offers static factories that either inflate that layout
 * or bind an already inflated one. Every inflate overload ends in inflateInternal and every bind
 * overload ends in ViewDataBinding.bind, all with the same layout id. The default binding
 * component is used unless a caller passes one. Each factory casts its result to this type, so the
 * object the runtime creates must be a subclass of this class.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class DualViewCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TraditionalTextView textFirst;

  @NonNull
  public final TraditionalTextView textSecond;

  /**
   * Subclasses pass in the views they have already looked up. The fields are assigned only here
   * and are final, so they stay fixed for the binding's lifetime.
   */
  protected DualViewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearContainer, View firstDivider, View secondDivider, ImageView imageView,
      TraditionalTextView textFirst, TraditionalTextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContainer = linearContainer;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.imageView = imageView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @NonNull
  public static DualViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false by delegating to the component-taking
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DualViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DualViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast succeeds only if the runtime maps this layout id to a subclass of this class;
    // otherwise it throws ClassCastException.
    return (DualViewCardBinding)inflateInternal(inflater, 2131558642, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DualViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DualViewCardBinding)inflateInternal(inflater, 2131558642, null, false, bindingComponent);
  }

  public static DualViewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DualViewCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing view instead of inflating a new one. The view must come from the layout
    // with this same id.
    return (DualViewCardBinding)bind(bindingComponent, view, 2131558642);
  }
}
