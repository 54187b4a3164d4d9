/*
 * Gives a view-binding wrapper for a list item whose root is a ConstraintLayout with eleven child
 * views. inflate() creates the view hierarchy and hands it to bind(), which looks up each child by
 * id in a fixed order and builds the instance only when all are found. If one is missing, bind()
 * throws at the first gap, naming that id's resource, so no partial binding is returned.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Private, so instances come only from bind(), which passes a non-null view for every argument.
   */
  private ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull TextView descText,
      @NonNull Button actionButton, @NonNull TextView labelText,
      @NonNull FrameLayout mediaContainer, @NonNull LinearLayout infoLayout,
      @NonNull TextView countText, @NonNull TextView timeText,
      @NonNull LinearLayout footerContainer, @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.descText = descText;
    this.actionButton = actionButton;
    this.labelText = labelText;
    this.mediaContainer = mediaContainer;
    this.infoLayout = infoLayout;
    this.countText = countText;
    this.timeText = timeText;
    this.footerContainer = footerContainer;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returned by getRoot(); it is the same view object that was passed to bind().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the view takes parent's layout parameters; attaching happens
    // separately below. If attachToParent is true, parent must not be null, or addView() throws
    // NullPointerException.
    View root = inflater.inflate(2131558805, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs after any addView(), so a missing child still throws even though the view may
    // already sit in parent.
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // on the first missing child view, break out with its id and report it
    int id;
    // Each step stores the id before searching, so when a search returns null the break leaves id
    // holding the view that was not found. For example, if the title and icon exist but the third
    // lookup fails, id holds 2131361885 at the break.
    missingId: {
      id = 2131361883;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131361884;
      ImageView iconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131361885;
      TextView descText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = 2131361886;
      Button actionButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131361889;
      TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131361890;
      FrameLayout mediaContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = 2131361891;
      LinearLayout infoLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131361893;
      TextView countText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131361894;
      TextView timeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131362510;
      LinearLayout footerContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = 2131362855;
      FrameLayout frameContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. rootView must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ListItemBinding((ConstraintLayout) rootView, titleText, iconImage,
          descText, actionButton, labelText, mediaContainer, infoLayout, countText,
          timeText, footerContainer, frameContainer);
    }
    // getResourceName() turns the stored id into a readable resource name for the message, so a
    // missing view surfaces as NullPointerException rather than as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
