/*
 * Declares typed references to the views of one layout, plus static factories that bind an
 * existing view or inflate a new one. Every factory ends in ViewDataBinding.bind or
 * inflateInternal with the same constant and casts the result to this class. The forms that take
 * no component fill in DataBindingUtil.getDefaultComponent(). A concrete subclass passes the views
 * through the protected constructor, which stores each one in a final field so callers can reach
 * it directly.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vlibrary.view.UITextView;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class BookDetailBinding3 extends ViewDataBinding {

  @NonNull
  public final TraditionalTextView authorView;

  @NonNull
  public final TraditionalTextView commentView;

  @NonNull
  public final TraditionalTextView countView;

  @NonNull
  public final UITextView descriptionView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TraditionalTextView followView;

  @NonNull
  public final TraditionalTextView likeView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TraditionalTextView dateView;

  @NonNull
  public final TraditionalTextView priceView;

  @NonNull
  public final TraditionalTextView shareView;

  @NonNull
  public final TraditionalTextView statusView;

  @NonNull
  public final TraditionalTextView titleView;

  @NonNull
  public final TraditionalTextView extraView;

  /**
   * Parameters come in a different order from the field declarations: root layout, dividers and
   * list first, then the text views. A subclass must pass views in this positional order. Swapping
   * two TraditionalTextView arguments still compiles but wires the wrong view to a field.
   */
  protected BookDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View dividerTop, View dividerMiddle, View dividerBottom,
        View dividerEnd, RecyclerView recyclerView, TraditionalTextView titleView,
        TraditionalTextView authorView, TraditionalTextView dateView, TraditionalTextView countView,
        TraditionalTextView priceView, TraditionalTextView statusView,
        UITextView descriptionView, TraditionalTextView extraView, TraditionalTextView shareView,
        TraditionalTextView likeView, TraditionalTextView commentView,
        TraditionalTextView followView) {
    // _localFieldCount tells the base class how many observable slots to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorView = authorView;
    this.commentView = commentView;
    this.countView = countView;
    this.descriptionView = descriptionView;
    this.dividerBottom = dividerBottom;
    this.dividerEnd = dividerEnd;
    this.dividerMiddle = dividerMiddle;
    this.dividerTop = dividerTop;
    this.followView = followView;
    this.likeView = likeView;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.dateView = dateView;
    this.priceView = priceView;
    this.shareView = shareView;
    this.statusView = statusView;
    this.titleView = titleView;
    this.extraView = extraView;
  }

  public static BookDetailBinding3 bind(@NonNull View view) {
    // Forwards with the default component, so bind(view) gives the same result as
    // bindWithComponent(view, DataBindingUtil.getDefaultComponent()).
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookDetailBinding3 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this view is of this class. If it is of another
    // type, the cast throws ClassCastException.
    return (BookDetailBinding3)bind(component, view, 2131558829);
  }

  public static BookDetailBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BookDetailBinding3 inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only fills in the default component.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookDetailBinding3 inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in inflateWithComponent, and each passes the same constant
    // as bindWithComponent. The three must stay in step.
    return (BookDetailBinding3)inflateInternal(inflater, 2131558829, root, attachToRoot, component);
  }

  @Deprecated
  public static BookDetailBinding3 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root has no parent and gets no
    // layout params from one. The caller must add binding.getRoot() to a container.
    return (BookDetailBinding3)inflateInternal(inflater, 2131558829, null, false, component);
  }
}
