/*
 * Abstract binding for a tab screen layout. It exposes ten views as public final fields: a
 * container, five icons, a tab layout, a bottom bar, a title and a view pager. A concrete subclass
 * supplies those views through the protected constructor. The static inflate and bind methods all
 * route to ViewDataBinding with the same layout resource. The overloads without a component use
 * the default component from DataBindingUtil.
 */
package com.talmerel.happybook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MainTabBinding extends androidx.databinding.ViewDataBinding {
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;
  @NonNull
  public final android.widget.ImageView iconFirst;
  @NonNull
  public final android.widget.ImageView iconSecond;
  @NonNull
  public final android.widget.ImageView iconThird;
  @NonNull
  public final android.widget.ImageView iconFourth;
  @NonNull
  public final android.widget.ImageView iconFifth;
  @NonNull
  public final com.flyco.tablayout.CommonTabLayout tabLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomBar;
  @NonNull
  public final com.talmerel.happybook.views.TraditionalTextView titleText;
  @NonNull
  public final com.vlibrary.view.CustomViewPager viewPager;

  /**
   * Only stores the view references a subclass passes in. Which view from the layout lands in
   * which field is decided by the caller.
   */
  protected MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout container
      , android.widget.ImageView iconFirst
      , android.widget.ImageView iconSecond
      , android.widget.ImageView iconThird
      , android.widget.ImageView iconFourth
      , android.widget.ImageView iconFifth
      , com.flyco.tablayout.CommonTabLayout tabLayout
      , androidx.constraintlayout.widget.ConstraintLayout bottomBar
      , com.talmerel.happybook.views.TraditionalTextView titleText
      , com.vlibrary.view.CustomViewPager viewPager
  ) {
    // The superclass receives the component, the root and the number of observable local fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.tabLayout = tabLayout;
    this.bottomBar = bottomBar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MainTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout resource and returns the binding registered for it. The
    // cast fails if that binding is not a MainTabBinding.
    return (MainTabBinding) ViewDataBinding.inflateInternal(inflater, 2131558577, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MainTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Has no parent, so this path reaches the overload below with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MainTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, the inflated view is not attached and gets no layout params from a
    // container.
    return (MainTabBinding) ViewDataBinding.inflateInternal(inflater, 2131558577, null, false, bindingComponent);
  }
  public static MainTabBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MainTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects the root view of this same layout resource. The result is cast to MainTabBinding.
    return (MainTabBinding) ViewDataBinding.bind(bindingComponent, view, 2131558577);
  }
}
