/*
 * View binding for a RelativeLayout item with a name text, an image and a label, without data
 * variables. inflate never lets the inflater attach the view; it adds the root to the parent
 * itself when asked and then passes the root to bind. bind looks up each required child by id and
 * throws as soon as one is absent.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vlibrary.view.UITextView;
import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public final class RelativeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UITextView nameText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TraditionalTextView label;

  private RelativeItemBinding(@NonNull RelativeLayout rootView, @NonNull UITextView nameText,
      @NonNull ImageView imageView, @NonNull TraditionalTextView label) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.imageView = imageView;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and does the attach step by hand below. When attachToParent is true, parent is
    // dereferenced, so it must not be null.
    View root = inflater.inflate(2131558823, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeItemBinding bind(@NonNull View rootView) {
    // id always holds the last id searched, so after a break it names the missing view in the
    // exception.
    int id;
    // Any missing child breaks out of this labeled block. Reaching its end means all three
    // children were found.
    missingId: {
      id = R.id.name_text;
      UITextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label;
      TraditionalTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new RelativeItemBinding((RelativeLayout) rootView, nameText, imageView, label);
    }
    // Turns the numeric id into its resource name for a readable message. For example, if the
    // image view is absent, the message names R.id.image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
