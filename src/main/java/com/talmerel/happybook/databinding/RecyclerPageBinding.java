/*
 * Declares the abstract binding for a layout with a cover image, a ConstraintLayout container, a
 * RecyclerView and four text views, and it has no bindable variables. It is constructed with the
 * views already resolved and only stores them. The static inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component and forward to those that do. Every path
 * hands the same layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class RecyclerPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final TraditionalTextView authorText;

  @NonNull
  public final TraditionalTextView tagText;

  @NonNull
  public final TraditionalTextView summaryText;

  protected RecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ConstraintLayout container, RecyclerView recyclerView,
      TraditionalTextView titleText, TraditionalTextView authorText, TraditionalTextView tagText,
      TraditionalTextView summaryText) {
    // The local field count goes to ViewDataBinding unchanged, and each view is stored once in a
    // final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.authorText = authorText;
    this.tagText = tagText;
    this.summaryText = summaryText;
  }

  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards to the component overload, which inflates with no parent and returns an
    // unattached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none has been registered, and the delegate passes it
    // through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, a non-null root provides layout parameters and attachToRoot
    // decides whether the view is added to it.
    return ViewDataBinding.inflateInternal(inflater, 2131558579, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This must use the same layout id as the other inflate path and as bind, or the layouts would
    // not match.
    return ViewDataBinding.inflateInternal(inflater, 2131558579, null, false, component);
  }

  public static RecyclerPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from the layout id above to resolve to this binding type.
    return (RecyclerPageBinding)ViewDataBinding.bind(component, view, 2131558579);
  }
}
