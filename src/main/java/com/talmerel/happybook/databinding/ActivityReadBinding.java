/*
 * Abstract data-binding holder for a reading screen's layout. It keeps one public final reference
 * per view in that layout, all filled once by the protected constructor, and it declares no bound
 * variables or binding logic of its own. Each static inflate and bind factory ends in a
 * ViewDataBinding call with the same fixed layout resource id, so every instance they return is
 * built by the data binding runtime and cast to this type. The non-deprecated overloads only
 * supply DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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
import com.talmerel.happybook.views.PurchaseView;
import com.talmerel.happybook.views.ReadRecyclerView;
import com.talmerel.happybook.views.TraditionalTextView;
import com.talmerel.happybook.views.read.PageWidget;

public abstract class ActivityReadBinding extends ViewDataBinding {
  /**
   * The views are public final fields, so callers reach them directly without findViewById. Each
   * is declared non-null, so every constructor argument has to be a real view of the layout.
   */
  @NonNull
  public final PurchaseView purchaseView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  /**
   * This field is typed as the project's CheckableImageView rather than ImageView, so its extra
   * API is reachable without a cast.
   */
  @NonNull
  public final CheckableImageView checkableImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final DrawableTextView firstDrawableText;

  @NonNull
  public final DrawableTextView secondDrawableText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  /**
   * Four content views are held at the same time: a PageWidget, a fast-scroll list, a plain
   * RecyclerView and a ReadRecyclerView. This class keeps all of them and does not choose among
   * them.
   */
  @NonNull
  public final PageWidget pageWidget;

  @NonNull
  public final FastScrollRecyclerView fastScrollList;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ReadRecyclerView readList;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TraditionalTextView firstText;

  @NonNull
  public final TraditionalTextView secondText;

  @NonNull
  public final TraditionalTextView thirdText;

  @NonNull
  public final TraditionalTextView fourthText;

  @NonNull
  public final TraditionalTextView fifthText;

  @NonNull
  public final TraditionalTextView sixthText;

  @NonNull
  public final TraditionalTextView seventhText;

  @NonNull
  public final TraditionalTextView eighthText;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /**
   * The parameters after _localFieldCount come in the same order as the field declarations and are
   * assigned one to one. Adding or removing a view therefore means changing the fields, this
   * signature and every subclass call together. _localFieldCount goes straight to ViewDataBinding,
   * which sizes its tracking of observable fields from it.
   */
  protected ActivityReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PurchaseView purchaseView, ConstraintLayout rootLayout, DrawerLayout drawerLayout,
      Guideline guideline, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      ImageView fourthImage, ImageView fifthImage, CheckableImageView checkableImage,
      ImageView sixthImage, DrawableTextView firstDrawableText, DrawableTextView secondDrawableText,
      ConstraintLayout contentLayout, LinearLayout leftPanel, LinearLayout rightPanel,
      PageWidget pageWidget, FastScrollRecyclerView fastScrollList, RecyclerView recyclerList,
      ReadRecyclerView readList, SeekBar progressSeekBar, CommonTabLayout tabLayout,
      TraditionalTextView firstText, TraditionalTextView secondText,
      TraditionalTextView thirdText, TraditionalTextView fourthText,
      TraditionalTextView fifthText, TraditionalTextView sixthText,
      TraditionalTextView seventhText, TraditionalTextView eighthText, ViewFlipper viewFlipper,
      View firstView, View secondView) {
    // Java requires the super call first, so the root and component are registered before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseView = purchaseView;
    this.rootLayout = rootLayout;
    this.drawerLayout = drawerLayout;
    this.guideline = guideline;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.checkableImage = checkableImage;
    this.sixthImage = sixthImage;
    this.firstDrawableText = firstDrawableText;
    this.secondDrawableText = secondDrawableText;
    this.contentLayout = contentLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.pageWidget = pageWidget;
    this.fastScrollList = fastScrollList;
    this.recyclerList = recyclerList;
    this.readList = readList;
    this.progressSeekBar = progressSeekBar;
    this.tabLayout = tabLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.viewFlipper = viewFlipper;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root comes back unattached and without parent layout
    // parameters, and the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout standalone. The component argument may be null.
    return ViewDataBinding.inflateInternal(inflater, 2131558478, null, false, component);
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true the new view is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558478, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this same layout, because ViewDataBinding.bind is asked for that
   * layout id and the result is cast to ActivityReadBinding.
   */
  public static ActivityReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReadBinding) ViewDataBinding.bind(component, view, 2131558478);
  }
}
