/*
 * An abstract binding for a layout with one TraditionalTextView and a RankMenuBean variable.
 * Static factories bind an existing view or inflate a new one, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given and casting the result.
 * getRankMenu returns the protected rankMenu field, which stays null until something assigns it.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.RankMenuBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class RankMenuItemBinding extends ViewDataBinding {

  @NonNull
  public final TraditionalTextView textView;

  @Bindable
  protected RankMenuBean rankMenu;

  protected RankMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TraditionalTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public static RankMenuItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankMenuItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is of another class.
    return (RankMenuItemBinding)bind(component, view, 2131558671);
  }

  public static RankMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RankMenuItemBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only supplies the default component.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankMenuItemBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RankMenuItemBinding)inflateInternal(inflater, 2131558671, root, attachToRoot, component);
  }

  @Deprecated
  public static RankMenuItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root comes back detached.
    return (RankMenuItemBinding)inflateInternal(inflater, 2131558671, null, false, component);
  }

  /**
   * The concrete subclass decides how the new value is stored and whether the text view is
   * rebound.
   */
  public abstract void setRankMenu(@Nullable RankMenuBean rankMenu);

  @Nullable
  public RankMenuBean getRankMenu() {
    return rankMenu;
  }
}
