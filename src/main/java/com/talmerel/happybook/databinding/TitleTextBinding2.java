/*
 * An abstract binding that exposes the single TraditionalTextView of one layout. The static
 * factories bind an existing view or inflate a new one through ViewDataBinding with one shared
 * constant, filling in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class TitleTextBinding2 extends ViewDataBinding {

  @NonNull
  public final TraditionalTextView textView;

  /**
   * A concrete subclass passes the text view here, and it is kept in a final field for direct
   * access.
   */
  protected TitleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TraditionalTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public static TitleTextBinding2 bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleTextBinding2 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is of another class.
    return (TitleTextBinding2)bind(component, view, 2131558645);
  }

  public static TitleTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TitleTextBinding2 inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleTextBinding2 inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TitleTextBinding2)inflateInternal(inflater, 2131558645, root, attachToRoot, component);
  }

  @Deprecated
  public static TitleTextBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the inflated root is returned detached.
    return (TitleTextBinding2)inflateInternal(inflater, 2131558645, null, false, component);
  }
}
