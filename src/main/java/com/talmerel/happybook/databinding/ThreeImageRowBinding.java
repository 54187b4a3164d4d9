/*
 * Plain view binding, without data binding, for a LinearLayout row holding one ImageView, two
 * nested LinearLayouts and two TraditionalTextViews. inflate builds the view tree and hands its
 * root to bind. bind looks up each child by id in a fixed order and stops at the first one not
 * found, throwing a NullPointerException that names that id's resource. When every lookup succeeds
 * it builds the binding, and getRoot later returns the root it was given.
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

public final class ThreeImageRowBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView image;
  @NonNull
  public final LinearLayout layoutFirst;
  @NonNull
  public final LinearLayout layoutSecond;
  @NonNull
  public final TraditionalTextView textFirst;
  @NonNull
  public final TraditionalTextView textSecond;

  private ThreeImageRowBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView image,
      @NonNull LinearLayout layoutFirst,
      @NonNull LinearLayout layoutSecond,
      @NonNull TraditionalTextView textFirst,
      @NonNull TraditionalTextView textSecond) {
    this.rootLayout = rootView;
    this.image = image;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ThreeImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so layout parameters on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, then adding the view separately, makes inflate return the
    // layout's own root instead of the parent, which is what bind needs. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(2131558845, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeImageRowBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Each break leaves this block and skips the return, so control lands on the error path with
    // id still holding the failed lookup.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_first;
      LinearLayout layoutFirst = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.layout_first);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_second;
      LinearLayout layoutSecond = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.layout_second);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.text_first;
      TraditionalTextView textFirst = (TraditionalTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.text_first);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TraditionalTextView textSecond = (TraditionalTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.text_second);
      if (textSecond == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ThreeImageRowBinding((LinearLayout) rootView, image, layoutFirst, layoutSecond,
          textFirst, textSecond);
    }
    // getResourceName returns the full package:type/name form of the id, so the message names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
