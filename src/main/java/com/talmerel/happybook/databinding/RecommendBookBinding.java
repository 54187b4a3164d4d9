/*
 * Abstract binding for a recommended book layout. It holds a cover image, a badge image and a
 * title text view, and exposes the shown book as a bindable variable. Every static inflate and
 * bind factory ends in ViewDataBinding's inflateInternal or bind with one layout id. setBook is
 * abstract so the concrete subclass can mark the binding dirty and request a rebind.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.RecommendBookBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class RecommendBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TraditionalTextView titleText;

  /**
   * The concrete subclass reads this field while rebinding. Assign it through setBook so that the
   * change is flagged.
   */
  @Bindable
  protected RecommendBookBean book;

  /**
   * Keeps the views the subclass resolved. _localFieldCount is the number of observable fields the
   * base class watches.
   */
  protected RecommendBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView badgeImage, TraditionalTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
  }

  public abstract void setBook(@Nullable RecommendBookBean book);

  @Nullable
  public RecommendBookBean getBook() {
    return book;
  }

  /**
   * Falls back to the default DataBindingComponent. root supplies layout params to the inflated
   * view whether or not attachToRoot is true.
   */
  @NonNull
  public static RecommendBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id must match the one in the other inflate overload and in bind.
    return ViewDataBinding.<RecommendBookBinding>inflateInternal(inflater, 2131558693, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecommendBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecommendBookBinding>inflateInternal(inflater, 2131558693, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, so no new hierarchy is created.
   */
  public static RecommendBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecommendBookBinding)bind(component, view, 2131558693);
  }
}
