/*
 * View binding (not data binding) for a stats row whose LinearLayout root holds two icon-and-text
 * pairs inside two LinearLayouts. inflate always inflates with attachToRoot false and, when asked,
 * adds the root to the parent itself, then hands the root to bind. bind looks up all six required
 * children by id. It then either builds the instance or throws, naming the first id it could not
 * find.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public final class ItemStatsBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TraditionalTextView firstText;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TraditionalTextView secondText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  private ItemStatsBinding2(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull TraditionalTextView firstText, @NonNull ImageView secondIcon,
      @NonNull TraditionalTextView secondText, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.firstText = firstText;
    this.secondIcon = secondIcon;
    this.secondText = secondText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is kept private and reached only through getRoot, which the ViewBinding interface
    // requires.
    return rootView;
  }

  @NonNull
  public static ItemStatsBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means inflate returns the new root rather than the parent, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(2131558522, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatsBinding2 bind(@NonNull View rootView) {
    // Looks up each required child view and reports the first missing one by resource name.
    int id;
    // Each step stores the id before its lookup, so a break leaves id at the view that was
    // missing. For example, if iconImage and firstText are found but secondIcon is not, id is
    // R.id.secondIcon and the last three lookups are skipped.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iconImage);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.firstText;
      TraditionalTextView firstText = (TraditionalTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.firstText);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.secondIcon);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.secondText;
      TraditionalTextView secondText = (TraditionalTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.secondText);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.firstLayout);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.secondLayout);
      if (secondLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemStatsBinding2((LinearLayout) rootView, iconImage, firstText, secondIcon,
          secondText, firstLayout, secondLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as NullPointerException, with the id resolved to its resource name so
    // the message names the entry instead of a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
