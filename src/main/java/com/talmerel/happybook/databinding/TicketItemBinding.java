/*
 * Holds typed references to the views of one ticket row, including a CheckableImageView, along
 * with the TicketBean shown in them, and provides static bind and inflate entry points for that
 * row's layout. setTicket is left to subclasses, and getTicket only reads mTicket, which stays
 * null until something assigns it. The three-argument inflate and the single-argument forms fill
 * in DataBindingUtil's default component and forward to deprecated overloads. Those overloads call
 * ViewDataBinding with one fixed layout resource id.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.TicketBean;
import com.talmerel.happybook.views.CheckableImageView;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class TicketItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckableImageView checkIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TraditionalTextView nameText;

  @NonNull
  public final TraditionalTextView valueText;

  @NonNull
  public final TraditionalTextView dateText;

  @NonNull
  public final TraditionalTextView limitText;

  @NonNull
  public final TraditionalTextView typeText;

  @NonNull
  public final TraditionalTextView stateText;

  @Bindable
  protected TicketBean mTicket;

  /**
   * Each view is stored once, and the final fields keep this binding tied to the view tree it was
   * built from.
   */
  protected TicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableImageView checkIcon, ConstraintLayout rootLayout, ImageView coverImage, View divider,
      TraditionalTextView nameText, TraditionalTextView valueText, TraditionalTextView dateText,
      TraditionalTextView limitText, TraditionalTextView typeText, TraditionalTextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.divider = divider;
    this.nameText = nameText;
    this.valueText = valueText;
    this.dateText = dateText;
    this.limitText = limitText;
    this.typeText = typeText;
    this.stateText = stateText;
  }

  /**
   * Declared abstract, so every concrete binding defines how a new ticket is stored and applied to
   * the views.
   */
  public abstract void setTicket(@Nullable TicketBean ticket);

  @Nullable
  public TicketBean getTicket() {
    return mTicket;
  }

  public static TicketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's binding is of another type.
    return (TicketItemBinding)bind(component, view, 2131558709);
  }

  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root, when given,
    // only supplies layout parameters.
    return (TicketItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558709, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TicketItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558709, null, false, component);
  }
}
