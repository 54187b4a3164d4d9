/*
 * View-binding class for a header layout. inflate produces the root view, and bind looks up two
 * required TextViews by id under it and returns a holder, or throws if either is absent. Unlike
 * the data-binding classes, it has no dirty flags or variables and does no work after
 * construction.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmerel.happybook.R;

public final class ItemHeaderBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  private ItemHeaderBinding3(@NonNull ConstraintLayout rootView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the view is added by hand only when
    // attachToParent is true. In that case parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(2131558630, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding3 bind(@NonNull View rootView) {
    // Remembers which view was looked up last so a missing one can be reported.
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id that was
    // missing. For example, if textView1 is found but textView2 is not, the message names
    // textView2.
    missingId: {
      id = R.id.textView1;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, R.id.textView1);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (secondTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind needs the root of this layout, not just any
      // container that holds both views.
      return new ItemHeaderBinding3((ConstraintLayout) rootView, firstTextView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
