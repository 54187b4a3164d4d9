/*
 * Abstract data-binding holder for a list layout arranged with guidelines. It exposes fifteen
 * views as final fields: three guidelines, four images, a linear container, two constraint
 * layouts, four text views and a RecyclerView. Its static inflate and bind overloads all resolve
 * to one layout id. They use the default binding component unless a caller passes one, and they
 * cast the runtime's result to this type. A subclass supplies the concrete instance by passing the
 * looked-up views to the protected constructor in its declared order.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ListWithGuidelinesBinding extends ViewDataBinding {
  /**
   * Guideline is a ConstraintLayout positioning helper that draws nothing. The three here are top,
   * bottom and center anchors.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ConstraintLayout constraintFirst;

  @NonNull
  public final ConstraintLayout constraintSecond;

  @NonNull
  public final TraditionalTextView textFirst;

  /**
   * The list view. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TraditionalTextView textSecond;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TraditionalTextView textThird;

  /**
   * The parameter order is the contract with subclasses. Swapping two views of the same type, such
   * as two ImageViews, would compile but point a field at the wrong view.
   */
  protected ListWithGuidelinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineCenter,
      ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth,
      LinearLayout linearContainer, ConstraintLayout constraintFirst,
      ConstraintLayout constraintSecond, TraditionalTextView textFirst, RecyclerView recyclerView,
      TraditionalTextView textSecond, TextView labelText, TraditionalTextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.linearContainer = linearContainer;
    this.constraintFirst = constraintFirst;
    this.constraintSecond = constraintSecond;
    this.textFirst = textFirst;
    this.recyclerView = recyclerView;
    this.textSecond = textSecond;
    this.labelText = labelText;
    this.textThird = textThird;
  }

  @NonNull
  public static ListWithGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, and delegates to the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListWithGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListWithGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast succeeds only if this layout id resolves to a subclass of this class.
    return (ListWithGuidelinesBinding)inflateInternal(inflater, 2131558547, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ListWithGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Like the overload above, but with no parent and without attaching.
    return (ListWithGuidelinesBinding)inflateInternal(inflater, 2131558547, null, false, bindingComponent);
  }

  public static ListWithGuidelinesBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListWithGuidelinesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from the layout with this id, or the runtime cannot produce a matching
    // binding.
    return (ListWithGuidelinesBinding)bind(bindingComponent, view, 2131558547);
  }
}
