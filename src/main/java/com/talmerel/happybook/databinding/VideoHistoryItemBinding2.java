/*
 * Binds one history item layout to a VideoHistoryBean. Each call to setVideoHistory stores the
 * bean, sets a dirty bit and schedules a rebind. executeBindings then snapshots the flags, reads
 * the image, names, episode titles and shelf value from the bean, and writes them to the cover
 * image and four text views. Views are found by their binding tags because no id table is given,
 * and the constructor clears those tags once the views are resolved.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.VideoHistoryBean;
import com.talmerel.happybook.views.TraditionalTextView;

public class VideoHistoryItemBinding2 extends VideoHistoryItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starting at -1 keeps hasPendingBindings true until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // With no id table, mapBindings finds the five child views only by their binding tags.
    sViewsWithIds = null;
  }

  public VideoHistoryItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private VideoHistoryItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read as 1, 5, 3, 2, 4, so this order must follow the parent constructor's
    // parameters.
    super(bindingComponent, root, 0, (ImageView)bindings[1], (TraditionalTextView)bindings[5], (TraditionalTextView)bindings[3], (TraditionalTextView)bindings[2], (TraditionalTextView)bindings[4]);
    // Once the views are held, their binding tags are cleared, and setRootTag then stores this
    // binding on root.
    this.coverImage.setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.extraText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full rebind, and setVideoHistory sets 0x1, so executeBindings tests the
        // 0x3 mask and either bit causes the same complete pass.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 is the same id that setVideoHistory passes to notifyPropertyChanged. Any other id
        // returns false so the caller knows the value was not taken, and a non-VideoHistoryBean
        // value fails in the cast.
        if (2 == variableId) {
            setVideoHistory((VideoHistoryBean) variable);
        }
        else {
            return false;
        }
        return true;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a setter call during the pass sets fresh
    // bits and schedules another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String videoHistoryFooter = null;
    java.lang.String videoHistoryBottomTitle = null;
    java.lang.String videoHistoryExtra = null;
    com.talmerel.happybook.bean.VideoHistoryBean videoHistory = this.videoHistory;
    java.lang.String videoHistoryTitle = null;
    java.lang.Integer videoHistoryShelf = null;
    java.lang.String videoHistoryImage = null;
    boolean videoHistoryShelfIsOne = false;
    int videoHistoryShelfVisibility = 0;
    java.lang.String videoHistorySeenTitle = null;

    // If the bean is null, every read is skipped and the concatenations give each fixed prefix
    // followed by "null". safeUnbox turns the null shelf into 0, so the title stays VISIBLE: shelf
    // 1 gives INVISIBLE, while 0 or null gives VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {

            // A null check is done once, and all five getters run only when a bean is present.
            if (videoHistory != null) {
                // read videoHistory.videoImg
                videoHistoryImage = videoHistory.getVideoImg();
                // read videoHistory.episodesTitle
                videoHistoryTitle = videoHistory.getEpisodesTitle();
                // read videoHistory.newEpisodesTitle
                videoHistoryBottomTitle = videoHistory.getNewEpisodesTitle();
                // read videoHistory.shelf
                videoHistoryShelf = videoHistory.isShelf();
                // read videoHistory.videoName
                videoHistoryExtra = videoHistory.getVideoName();
            }

            // read ("看到") + (videoHistory.episodesTitle)
            videoHistorySeenTitle = ("看到") + (videoHistoryTitle);
            // read ("更新至 ") + (videoHistory.newEpisodesTitle)
            videoHistoryFooter = ("更新至 ") + (videoHistoryBottomTitle);

            // read ViewDataBinding.safeUnbox(videoHistory.shelf) == 1
            videoHistoryShelfIsOne = ViewDataBinding.safeUnbox(videoHistoryShelf) == 1;
        if ((dirtyFlags & 0x3L) != 0) {
            if (videoHistoryShelfIsOne) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

            // title is invisible while shelf == 1
            videoHistoryShelfVisibility = videoHistoryShelfIsOne ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // All five views are written on any dirty pass, so setting a null bean also overwrites
        // what a previous bean put there.
        com.talmerel.happybook.util.LoadImageUtil.loadBookImage(this.coverImage, videoHistoryImage);
        // Only the title's visibility is set here, and its text is not written by this binding.
        this.titleText.setVisibility(videoHistoryShelfVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, videoHistorySeenTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, videoHistoryExtra);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, videoHistoryFooter);
    }
  }

  @Override
  public void setVideoHistory(@Nullable VideoHistoryBean VideoHistory) {
    // The field is assigned before the flag, so the rebind reads the new bean.
    // notifyPropertyChanged(2) alerts property listeners, and requestRebind schedules
    // executeBindings.
    this.videoHistory = VideoHistory;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
}
