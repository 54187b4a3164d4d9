/*
 * Abstract binding for a single layout with a FrameLayout, a ConstraintLayout, four icons, three
 * plain views, a Switch and two text views, plus a bindable MyOptionBean. A concrete subclass
 * supplies setOption, and getOption reads the stored bean back. The static inflate, inflateAttach
 * and bind methods share one layout id, and the short forms pass DataBindingUtil's default
 * component to the deprecated overloads.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.MyOptionBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ReadOptionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final View lineView;

  /**
   * A field for a ConstraintLayout inside the tree, distinct from the root view returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View bottomView;

  /**
   * A platform Switch; this class does not tie its checked state to mOption.
   */
  @NonNull
  public final Switch switchButton;

  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final TraditionalTextView subtitleText;

  /**
   * Set only through the subclass's setOption, so getOption returns null until an option has been
   * bound.
   */
  @Bindable
  protected MyOptionBean mOption;

  protected ReadOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, View dividerView, ImageView iconFirst, ImageView iconSecond,
      ImageView iconThird, ImageView iconFourth, View lineView, ConstraintLayout rootLayout,
      View bottomView, Switch switchButton, TraditionalTextView titleText,
      TraditionalTextView subtitleText) {
    // The super call must come first; each of the twelve views is then stored in a final field in
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.dividerView = dividerView;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.lineView = lineView;
    this.rootLayout = rootLayout;
    this.bottomView = bottomView;
    this.switchButton = switchButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract here, so which views react to the option is decided by the concrete subclass.
   */
  public abstract void setOption(@Nullable MyOptionBean option);

  @Nullable
  public MyOptionBean getOption() {
    return mOption;
  }

  @NonNull
  public static ReadOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent; the same id is used by inflateAttach and bind, so they must stay
    // in step.
    return inflateInternal(inflater, 2131558654, null, false, bindingComponent);
  }

  @NonNull
  public static ReadOptionBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadOptionBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null it supplies layout params, and attachToRoot decides whether the
    // inflated root is also added to it.
    return inflateInternal(inflater, 2131558654, root, attachToRoot, bindingComponent);
  }

  public static ReadOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadOptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The helper returns a general ViewDataBinding, so the cast narrows it to this type for this
    // layout id.
    return (ReadOptionBinding) bind(bindingComponent, view, 2131558654);
  }
}
