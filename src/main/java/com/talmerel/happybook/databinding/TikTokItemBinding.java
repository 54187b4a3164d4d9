/*
 * View binding for a video feed item whose FrameLayout root holds one TikTokVideoView. inflate
 * always inflates unattached, adds the root to the parent by hand when asked, and then passes the
 * root to bind. bind checks for the video view and either builds the instance or throws with that
 * view's resource name.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmerel.happybook.exo.TikTokVideoView;

public final class TikTokItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TikTokVideoView videoView;

  private TikTokItemBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout contentLayout,
      @NonNull TikTokVideoView videoView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object as contentLayout, since bind passes the root for both.
    return rootLayout;
  }

  @NonNull
  public static TikTokItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikTokItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the item's own root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(2131558712, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikTokItemBinding bind(@NonNull View rootView) {
    // Looks up the required child view and reports it by resource name when it is missing.
    FrameLayout contentLayout = (FrameLayout) rootView;

    int id;
    missingId:  {
      // The same literal id is used for the lookup and, only when the lookup fails, for the error
      // message.
      TikTokVideoView videoView = (TikTokVideoView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363226);
      if (videoView == null) {
        id = 2131363226;
        break missingId;
      }

      // The root is cast twice, once here and once into contentLayout above, so both fields hold
      // the one FrameLayout.
      return new TikTokItemBinding((FrameLayout) rootView, contentLayout, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Absence surfaces as NullPointerException, with the id resolved to its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
