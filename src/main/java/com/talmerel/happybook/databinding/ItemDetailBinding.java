/*
 * Declares the abstract typed holder for the views of one detail layout. It keeps a final
 * reference to each card, image, divider, layout and text view, all handed in by a generated
 * subclass through the protected constructor. The static inflate and bind methods are the entry
 * points. The shorter overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call ViewDataBinding with one fixed layout id. The class declares no
 * binding variables, so no values flow into these views here.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.ReadMoreTextView;
import com.talmerel.happybook.views.TraditionalTextView;

/**
 * Abstract, so an instance only ever comes from ViewDataBinding's inflate or bind for the layout
 * id used below.
 */
public abstract class ItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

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

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TraditionalTextView firstText;

  @NonNull
  public final TraditionalTextView secondText;

  @NonNull
  public final ReadMoreTextView readMoreText;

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

  /**
   * Each view argument is stored as passed into the field of the same name, with no checks.
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      ImageView fourthImage, ImageView fifthImage, ImageView sixthImage, View firstDivider,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
      View secondDivider, TraditionalTextView firstText, TraditionalTextView secondText,
      ReadMoreTextView readMoreText, TraditionalTextView thirdText, TraditionalTextView fourthText,
      TraditionalTextView fifthText, TraditionalTextView sixthText, TraditionalTextView seventhText,
      TraditionalTextView eighthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.firstDivider = firstDivider;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.secondDivider = secondDivider;
    this.firstText = firstText;
    this.secondText = secondText;
    this.readMoreText = readMoreText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest path: it adds the default component, then inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. Otherwise
    // root, if given, only supplies the layout params.
    return ViewDataBinding.inflateInternal(inflater, 2131558628, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, 2131558628, null, false, component);
  }

  public static ItemDetailBinding bind(@NonNull View view) {
    // The view must have been inflated from this same layout, because the two-argument bind casts
    // the result to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated form of the four-argument inflate; it only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the generic binding it finds for the layout id. The cast only
    // succeeds when that binding is an ItemDetailBinding.
    return (ItemDetailBinding)ViewDataBinding.bind(component, view, 2131558628);
  }
}
