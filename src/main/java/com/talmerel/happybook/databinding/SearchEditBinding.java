/*
 * Holds typed references to every named view of one search layout: two EditTexts, six ImageViews,
 * four text views, two plain Views, a LinearLayout and the root ConstraintLayout. The static
 * inflate and bind factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with a single layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass resolves the sixteen views and hands
 * them to the protected constructor.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class SearchEditBinding extends ViewDataBinding {
  /**
   * The root is kept as a public field here, so callers reach it directly as well as through
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Declared only as View, so any type-specific call needs a cast by the caller.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TraditionalTextView cancelText;

  @NonNull
  public final TraditionalTextView confirmText;

  @NonNull
  public final TraditionalTextView hintText;

  @NonNull
  public final TraditionalTextView tipText;

  /**
   * This is also a plain View, typed the same way as divider.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * Arguments are matched by position, and several share a type (two EditTexts, six ImageViews,
   * four text views), so the compiler will not catch a swapped pair.
   */
  protected SearchEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText searchEdit, EditText inputEdit, ImageView backIcon,
      ImageView searchIcon, ImageView deleteIcon, ImageView micIcon, ImageView closeIcon,
      ImageView moreIcon, View divider, LinearLayout listLayout, TraditionalTextView cancelText,
      TraditionalTextView confirmText, TraditionalTextView hintText, TraditionalTextView tipText,
      View bottomDivider) {
    // super must run before the fields are set, as Java requires, and it registers _root as this
    // binding's root.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.searchEdit = searchEdit;
    this.inputEdit = inputEdit;
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.deleteIcon = deleteIcon;
    this.micIcon = micIcon;
    this.closeIcon = closeIcon;
    this.moreIcon = moreIcon;
    this.divider = divider;
    this.listLayout = listLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.hintText = hintText;
    this.tipText = tipText;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static SearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the layout params come from that parent, and attachToRoot decides
    // whether the tree is added.
    return ViewDataBinding.inflateInternal(inflater, 2131558456, root, attachToRoot, component);
  }

  @NonNull
  public static SearchEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the result and its root params are not
    // resolved.
    return ViewDataBinding.inflateInternal(inflater, 2131558456, null, false, component);
  }

  public static SearchEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of the shared bind for a view inflated from this layout id.
    return (SearchEditBinding)bind(component, view, 2131558456);
  }
}
