/*
 * Abstract binding that exposes one ImageView and one TraditionalTextView from a single layout,
 * with no bindable variable. Its static inflate, inflateAttach and bind methods all pass the same
 * layout id to ViewDataBinding helpers, and the short forms supply DataBindingUtil's default
 * component.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ReadTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TraditionalTextView textView;

  protected ReadTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TraditionalTextView textView) {
    // The super call comes first, then the two views are stored in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.textView = textView;
  }

  @NonNull
  public static ReadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment; inflateAttach and bind use the same id, so a
    // change applies to all three.
    return inflateInternal(inflater, 2131558707, null, false, bindingComponent);
  }

  @NonNull
  public static ReadTitleBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadTitleBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root lends its layout params to the inflated root, and attachToRoot decides
    // whether the root is also added to it.
    return inflateInternal(inflater, 2131558707, root, attachToRoot, bindingComponent);
  }

  public static ReadTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadTitleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the general ViewDataBinding returned for this layout id.
    return (ReadTitleBinding) bind(bindingComponent, view, 2131558707);
  }
}
