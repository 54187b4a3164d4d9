/*
 * Declares the views of a layout with two images, a divider and four TraditionalTextView labels,
 * plus one bindable BookCoverLeftBean. Instances come from the inflate and bind helpers, which
 * pass layout id 2131558670 to ViewDataBinding and cast the result; overloads without a component
 * use DataBindingUtil's default component. A concrete subclass implements setBookCoverLeft, and
 * getBookCoverLeft returns the protected bookCoverLeft field.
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

import com.talmerel.happybook.bean.BookCoverLeftBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class BookCoverLeftBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View divider;

  @NonNull
  public final TraditionalTextView tvName;

  @NonNull
  public final TraditionalTextView tvPrice;

  @NonNull
  public final TraditionalTextView tvDesc;

  @NonNull
  public final TraditionalTextView tvTag;

  /**
   * Holds the bean a subclass stores; it stays null until set, so getBookCoverLeft can return
   * null.
   */
  @Bindable
  protected BookCoverLeftBean bookCoverLeft;

  protected BookCoverLeftBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, View divider, TraditionalTextView tvName,
      TraditionalTextView tvPrice, TraditionalTextView tvDesc, TraditionalTextView tvTag) {
    // Each view field is final and assigned here once, so it refers to the same view for the life
    // of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.divider = divider;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
  }

  /**
   * Has no body here, so each concrete subclass decides how the bean reaches the views.
   */
  public abstract void setBookCoverLeft(@Nullable BookCoverLeftBean bookCoverLeft);

  @Nullable
  public BookCoverLeftBean getBookCoverLeft() {
    return bookCoverLeft;
  }

  @NonNull
  public static BookCoverLeftBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookCoverLeftBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookCoverLeftBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding made for this layout id is a BookCoverLeftBinding2;
    // otherwise it throws ClassCastException.
    return (BookCoverLeftBinding2)ViewDataBinding.inflateInternal(inflater, 2131558670, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookCoverLeftBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BookCoverLeftBinding2)ViewDataBinding.inflateInternal(inflater, 2131558670, null, false, component);
  }

  public static BookCoverLeftBinding2 bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookCoverLeftBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so bind and inflate yield the same binding type for this
    // layout.
    return (BookCoverLeftBinding2)ViewDataBinding.bind(component, view, 2131558670);
  }
}
