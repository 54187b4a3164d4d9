/*
 * Holds typed references to the views of a reading screen, among them a drawer, a page view, a
 * purchase popup, two recycler lists, a seek bar, a tab layout and a view flipper, and provides
 * static factories that inflate the layout or bind to an already inflated root. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in the library's bind,
 * with the default binding component filled in when none is passed. Concrete subclasses supply all
 * views through the protected constructor, and no state is kept beyond those final fields.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.vlibrary.view.DrawableTextView;
import com.talmerel.happybook.views.CheckableImageView;
import com.talmerel.happybook.views.TraditionalTextView;
import com.talmerel.happybook.views.read.PageView;
import com.talmerel.happybook.views.read.PurchasePopupView;

public abstract class ReadActivityBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final CheckableImageView checkableImageView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final DrawableTextView drawableTextView1;

  @NonNull
  public final DrawableTextView drawableTextView2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final View view1;

  /**
   * Typed as EmptyStateView from this package rather than as an Android widget; like every other
   * field it is final and set once in the constructor.
   */
  @NonNull
  public final EmptyStateView includedBinding;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final PageView pageView;

  @NonNull
  public final PurchasePopupView purchasePopupView;

  @NonNull
  public final View view2;

  /**
   * Two lists are kept side by side, a FastScrollRecyclerView from the fast-scroll library and a
   * plain RecyclerView, each a separate reference set once by the constructor.
   */
  @NonNull
  public final FastScrollRecyclerView fastScrollRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final TraditionalTextView traditionalTextView1;

  @NonNull
  public final TraditionalTextView traditionalTextView2;

  @NonNull
  public final TraditionalTextView traditionalTextView3;

  @NonNull
  public final TraditionalTextView traditionalTextView4;

  @NonNull
  public final TraditionalTextView traditionalTextView5;

  @NonNull
  public final TraditionalTextView traditionalTextView6;

  @NonNull
  public final TraditionalTextView traditionalTextView7;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TraditionalTextView traditionalTextView8;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Subclasses pass every view positionally in this order; many neighbouring parameters share a
   * type (eight TraditionalTextView, six ImageView, four View, three ConstraintLayout), so a
   * swapped pair still compiles and silently binds the wrong field.
   */
  protected ReadActivityBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ConstraintLayout clRoot, DrawerLayout drawerLayout, Guideline guideline,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      CheckableImageView checkableImageView, ImageView imageView5, DrawableTextView drawableTextView1,
      DrawableTextView drawableTextView2, ImageView imageView6, View view1, EmptyStateView includedBinding,
      ConstraintLayout constraintLayout2, LinearLayout linearLayout, ConstraintLayout constraintLayout3,
      PageView pageView, PurchasePopupView purchasePopupView, View view2,
      FastScrollRecyclerView fastScrollRecyclerView, RecyclerView recyclerView, SeekBar seekBar,
      CommonTabLayout commonTabLayout, TraditionalTextView traditionalTextView1,
      TraditionalTextView traditionalTextView2, TraditionalTextView traditionalTextView3,
      TraditionalTextView traditionalTextView4, TraditionalTextView traditionalTextView5,
      TraditionalTextView traditionalTextView6, TraditionalTextView traditionalTextView7, TextView textView,
      TraditionalTextView traditionalTextView8, ViewFlipper viewFlipper, View view3, View view4) {
    // _localFieldCount sizes the base class's table of observable objects that a subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.clRoot = clRoot;
    this.drawerLayout = drawerLayout;
    this.guideline = guideline;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.checkableImageView = checkableImageView;
    this.imageView5 = imageView5;
    this.drawableTextView1 = drawableTextView1;
    this.drawableTextView2 = drawableTextView2;
    this.imageView6 = imageView6;
    this.view1 = view1;
    this.includedBinding = includedBinding;
    this.constraintLayout2 = constraintLayout2;
    this.linearLayout = linearLayout;
    this.constraintLayout3 = constraintLayout3;
    this.pageView = pageView;
    this.purchasePopupView = purchasePopupView;
    this.view2 = view2;
    this.fastScrollRecyclerView = fastScrollRecyclerView;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.commonTabLayout = commonTabLayout;
    this.traditionalTextView1 = traditionalTextView1;
    this.traditionalTextView2 = traditionalTextView2;
    this.traditionalTextView3 = traditionalTextView3;
    this.traditionalTextView4 = traditionalTextView4;
    this.traditionalTextView5 = traditionalTextView5;
    this.traditionalTextView6 = traditionalTextView6;
    this.traditionalTextView7 = traditionalTextView7;
    this.textView = textView;
    this.traditionalTextView8 = traditionalTextView8;
    this.viewFlipper = viewFlipper;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public static ReadActivityBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload with the library's default component, so
    // the result is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadActivityBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadActivityBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This layout id must stay identical in all three places that use it, the two inflateInternal
    // calls and bind, or the factories would build bindings for different layouts.
    return ViewDataBinding.inflateInternal(inflater, 2131558483, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReadActivityBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached to any view group;
    // the caller adds it where needed.
    return ViewDataBinding.inflateInternal(inflater, 2131558483, null, false, component);
  }

  public static ReadActivityBinding2 bind(@NonNull View view) {
    // Wraps an existing root view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadActivityBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the library returning a
    // ReadActivityBinding2 subclass for this id.
    return (ReadActivityBinding2)bind(component, view, 2131558483);
  }
}
