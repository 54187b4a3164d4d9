/*
 * Holds typed references to the views of one layout (three images, a container, a divider and a
 * title) plus a bindable BookShellBean, and offers static factories that inflate or bind that
 * layout. Every inflate, inflateAttach and bind overload ends in a ViewDataBinding helper with the
 * same layout id. The result is a concrete subclass that implements setBookShell.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.BookShellBean;
import com.talmerel.happybook.views.TraditionalTextView;

/**
 * Abstract because the bean setter is left to a subclass; this class only stores the view fields
 * and reads the bean back.
 */
public abstract class BookShellItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TraditionalTextView titleText;

  /**
   * Written by the subclass's setBookShell, and getBookShell returns it as is, so it is null until
   * a bean has been set.
   */
  @Bindable
  protected BookShellBean mBookShell;

  protected BookShellItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, LinearLayout container,
      View dividerView, TraditionalTextView titleText) {
    // The super call has to come first; the final view fields are then assigned once and cannot be
    // replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.container = container;
    this.dividerView = dividerView;
    this.titleText = titleText;
  }

  public abstract void setBookShell(@Nullable BookShellBean bookShell);

  @Nullable
  public BookShellBean getBookShell() {
    return mBookShell;
  }

  @NonNull
  public static BookShellItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component and defers to the deprecated overload, so both
    // paths use one layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookShellItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment. The same id appears in inflateAttach and bind, so
    // a change here must be made in all three.
    return inflateInternal(inflater, 2131558602, null, false, bindingComponent);
  }

  @NonNull
  public static BookShellItemBinding2 inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookShellItemBinding2 inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, 2131558602, root, attachToRoot, bindingComponent);
  }

  public static BookShellItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookShellItemBinding2 bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The helper returns a general ViewDataBinding for the given layout id, so the cast narrows it
    // to this type.
    return (BookShellItemBinding2) bind(bindingComponent, view, 2131558602);
  }
}
