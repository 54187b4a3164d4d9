/*
 * Declares the views of one layout: an ImageView, a RelativeLayout container and five
 * TraditionalTextViews. It also provides the static overloads that inflate the layout or bind an
 * existing view to it. Each overload reduces to a ViewDataBinding call carrying the same layout
 * id. A subclass built by the library fills the public fields through the protected constructor.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TraditionalTextView fifthText;

  @NonNull
  public final TraditionalTextView firstText;

  @NonNull
  public final TraditionalTextView fourthText;

  @NonNull
  public final TraditionalTextView secondText;

  @NonNull
  public final TraditionalTextView thirdText;

  @NonNull
  public final RelativeLayout container;

  /**
   * Positional order is iconView, container, then firstText to fifthText. This differs from the
   * field order, so the subclass's super call must match any change to it.
   */
  protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RelativeLayout container, TraditionalTextView firstText,
      TraditionalTextView secondText, TraditionalTextView thirdText, TraditionalTextView fourthText,
      TraditionalTextView fifthText) {
    // Hands the component, root and observable-field count to ViewDataBinding before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.fifthText = fifthText;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.container = container;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with this id, optionally attaching it to root, and casts the result to
    // this type.
    return (ItemTitleBinding)ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, 2131558557, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to inflateWithComponent with the default component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree unattached, and LayoutInflater drops
    // the root element's layout params.
    return (ItemTitleBinding)ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, 2131558557, null, false, component);
  }

  public static ItemTitleBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding registered for this layout id on the given view, cast to
    // this type.
    return (ItemTitleBinding)ViewDataBinding.<ItemTitleBinding>bind(component, view, 2131558557);
  }
}
