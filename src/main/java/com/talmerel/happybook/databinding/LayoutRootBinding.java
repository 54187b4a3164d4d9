/*
 * View-binding holder for a layout whose root is a RelativeLayout; it keeps only that root and
 * returns it from getRoot. Inflation inflates the layout, optionally adds it to a parent, and then
 * wraps the new view through bind.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutRootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutRootBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself afterwards. Inflating with attach
    // true would return the parent rather than the new root, and bind needs the root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(2131558824, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRootBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a RelativeLayout throws ClassCastException here.
    return new LayoutRootBinding((RelativeLayout) rootView);
  }
}
