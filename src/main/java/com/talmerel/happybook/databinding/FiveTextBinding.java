/*
 * Abstract base for a layout of five TraditionalTextViews, held as final fields in the
 * constructor's order: title, subtitle, content, footer, action. Subclasses choose which view
 * fills each slot. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on. The overloads that take a component inflate or bind
 * layout 2131558614 and cast the result to FiveTextBinding.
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

public abstract class FiveTextBinding extends ViewDataBinding {
  @NonNull
  public final TraditionalTextView titleView;

  @NonNull
  public final TraditionalTextView subtitleView;

  @NonNull
  public final TraditionalTextView contentView;

  @NonNull
  public final TraditionalTextView footerView;

  @NonNull
  public final TraditionalTextView actionView;

  /**
   * Arguments must come in field order. ChapterInfoBinding relies on this when it passes its slots
   * as 2, 5, 3, 4, 1.
   */
  protected FiveTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TraditionalTextView titleView, TraditionalTextView subtitleView,
      TraditionalTextView contentView, TraditionalTextView footerView,
      TraditionalTextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.contentView = contentView;
    this.footerView = footerView;
    this.actionView = actionView;
  }

  @NonNull
  public static FiveTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned binding is the same whether or not the tree is attached to root.
    return (FiveTextBinding) ViewDataBinding.inflateInternal(inflater, 2131558614, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FiveTextBinding) ViewDataBinding.inflateInternal(inflater, 2131558614, null, false, component);
  }

  public static FiveTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FiveTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (FiveTextBinding)bind(component, view, 2131558614);
  }
}
