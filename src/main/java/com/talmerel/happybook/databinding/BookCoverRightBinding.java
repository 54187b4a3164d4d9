/*
 * Defines the view handles and a BookCoverRightBean slot for one cover layout that has one image
 * and two text views. The static inflate overloads build a new view tree, and the bind overloads
 * wrap a view that already exists. Both paths end in ViewDataBinding with the same layout
 * constant. A concrete subclass fills in setBookCoverRight, which is how the bean reaches the
 * views.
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

import com.talmerel.happybook.bean.BookCoverRightBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class BookCoverRightBinding extends ViewDataBinding {
  @Bindable
  protected BookCoverRightBean bookCoverRight;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final TraditionalTextView subtitleText;

  protected BookCoverRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TraditionalTextView titleText, TraditionalTextView subtitleText) {
    // _localFieldCount tells the base class how many observable fields the subclass watches for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Nullable
  public BookCoverRightBean getBookCoverRight() {
    // Returns null until a bean has been set, and again after null is set.
    return bookCoverRight;
  }

  public abstract void setBookCoverRight(@Nullable BookCoverRightBean bookCoverRight);

  @NonNull
  public static BookCoverRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument overloads pass DataBindingUtil's default component, so every inflation ends in
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookCoverRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, so the root receives no layout
    // params from a parent.
    return ViewDataBinding.inflateInternal(inflater, 2131558640, null, false, component);
  }

  @NonNull
  public static BookCoverRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookCoverRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558640, root, attachToRoot, component);
  }

  public static BookCoverRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookCoverRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout constant, which is why it is
    // cast here. The constant must stay equal to the one used by the inflate overloads.
    return (BookCoverRightBinding)bind(component, view, 2131558640);
  }
}
