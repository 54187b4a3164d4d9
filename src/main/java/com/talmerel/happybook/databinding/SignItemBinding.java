/*
 * Abstract binding for an item layout with three images, two inner LinearLayouts and three
 * TextViews. The layout is driven by three bindable values: a signed flag, a SignItem and a
 * checked flag. Each value has its own abstract setter, so the concrete subclass can flag only the
 * value that changed and schedule a rebind. The getters return whatever was last stored, which may
 * be null. Every factory ends in inflateInternal or bind with one layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.SignItem;

public abstract class SignItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  /**
   * A boxed Boolean, so null is a legal value besides true and false. Unboxing it without a check
   * throws NullPointerException.
   */
  @Bindable
  protected Boolean signed;

  /**
   * The subclass reads this field on rebind. Set it through setSignItem so the change is flagged.
   */
  @Bindable
  protected SignItem signItem;

  /**
   * Has the same boxed type as signed, and the same null case.
   */
  @Bindable
  protected Boolean checked;

  /**
   * Stores the views resolved by the subclass. _localFieldCount is how many observable fields the
   * base class tracks.
   */
  protected SignItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, LinearLayout layoutOne,
      LinearLayout layoutTwo, TextView labelOne, TextView labelTwo, TextView labelThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  /**
   * The concrete subclass stores the value and requests a rebind. The getter only returns the last
   * stored value.
   */
  public abstract void setSigned(@Nullable Boolean signed);

  @Nullable
  public Boolean getSigned() {
    return signed;
  }

  public abstract void setSignItem(@Nullable SignItem signItem);

  @Nullable
  public SignItem getSignItem() {
    return signItem;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return checked;
  }

  /**
   * Uses the default DataBindingComponent. Under LayoutInflater rules, root provides layout params
   * to the inflated view even when attachToRoot is false.
   */
  @NonNull
  public static SignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This layout id literal must match the one in the other inflate overload and in bind.
    return ViewDataBinding.<SignItemBinding>inflateInternal(inflater, 2131558615, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SignItemBinding>inflateInternal(inflater, 2131558615, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static SignItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignItemBinding)bind(component, view, 2131558615);
  }
}
