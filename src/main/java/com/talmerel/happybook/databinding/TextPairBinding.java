/*
 * Abstract binding for a layout with two TraditionalTextView fields, which a concrete subclass
 * fills through the protected constructor. The static inflate overloads inflate the layout
 * resource and cast the result, and the bind overloads attach to a view that is already inflated.
 * Overloads without a component pass the default component from DataBindingUtil.
 */
package com.talmerel.happybook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends androidx.databinding.ViewDataBinding {
  // views
  @NonNull
  public final com.talmerel.happybook.views.TraditionalTextView firstText;
  @NonNull
  public final com.talmerel.happybook.views.TraditionalTextView secondText;

  protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.talmerel.happybook.views.TraditionalTextView firstText
      , com.talmerel.happybook.views.TraditionalTextView secondText
  ) {
    // Stores the two text views handed in by the subclass. The local field count is forwarded
    // unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static TextPairBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Casts whatever binding is registered for the layout resource. A binding of another type
    // throws ClassCastException.
    return (TextPairBinding) ViewDataBinding.inflateInternal(inflater, 2131558848, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TextPairBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static TextPairBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent or attachment, so the caller must add the root view to a container
    // itself.
    return (TextPairBinding) ViewDataBinding.inflateInternal(inflater, 2131558848, null, false, bindingComponent);
  }
  public static TextPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TextPairBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of this layout, so that the binding found for it matches this
    // type.
    return (TextPairBinding) ViewDataBinding.bind(bindingComponent, view, 2131558848);
  }
}
