/*
 * Declares the fields for a layout holding a cover ImageView, a NestRecyclerView and a title
 * TraditionalTextView, and offers static factories that inflate that layout or bind a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. The cast to NestListBinding relies on that layout's binding being a
 * subclass of this one.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.NestRecyclerView;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class NestListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final NestRecyclerView recyclerView;

  @NonNull
  public final TraditionalTextView titleText;

  /**
   * The three views are assigned exactly as passed, so a subclass must supply them in coverImage,
   * recyclerView, titleText order.
   */
  protected NestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, NestRecyclerView recyclerView, TraditionalTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static NestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent() when none is given.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    return (NestListBinding)ViewDataBinding.inflateInternal(inflater, 2131558559, root, attachToParent, component);
  }

  @NonNull
  public static NestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group itself.
    return (NestListBinding)ViewDataBinding.inflateInternal(inflater, 2131558559, null, false, component);
  }

  public static NestListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NestListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from this layout, and the layout id tells ViewDataBinding which
    // binding class to build.
    return (NestListBinding)ViewDataBinding.bind(component, view, 2131558559);
  }
}
