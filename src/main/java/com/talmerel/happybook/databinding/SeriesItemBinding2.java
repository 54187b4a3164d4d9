/*
 * Binds a SeriesBean to a ConstraintLayout row, loading its img into a cover image and its
 * description and videoName into two TraditionalTextViews. setSeries stores the bean, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock, then reads the bean and pushes the three values whenever either
 * bit is set.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.SeriesBean;

public class SeriesItemBinding2 extends SeriesItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only slot 4, an ImageView, is found by view id. mapBindings fills slots 1 to 3 from the views'
   * binding tags, which the constructor clears afterwards.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362386, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public SeriesItemBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 2 is also the id that setSeries passes to notifyPropertyChanged; any other id returns
    // false.
    switch(variableId) {
      case 2 : {
        setSeries((SeriesBean) variable);
        return true;
      }

    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSeries(@Nullable SeriesBean item) {
    this.series = item;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll, so a full rebind is not dropped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared in one locked step. A setSeries arriving during this pass sets
    // 0x1 again and requests another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    java.lang.String field = null;
    com.talmerel.happybook.bean.SeriesBean item = series;
    java.lang.String itemVideoName = null;
    java.lang.String itemImg = null;

    // Mask 0x3 covers both bits: after setSeries the flags are 0x1 and after invalidateAll 0x2,
    // and either gives a nonzero result. If item is null, all three values stay null and are
    // passed on as null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.description
          field = item.getDescription();
          // read item.img
          itemImg = item.getImg();
          // read item.videoName
          itemVideoName = item.getVideoName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The two conditions are the same, so the bean is read and the views are set together or not
      // at all. Note that the description goes to titleView.
      com.talmerel.happybook.util.LoadImageUtil.loadBookImage(this.coverImage, itemImg);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, field);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemVideoName);
    }
  }

  private SeriesItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (com.talmerel.happybook.views.TraditionalTextView) bindings[3]
        , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
        );
    // These three views carried binding tags that mapBindings used. They are cleared here before
    // setRootTag marks the root.
    this.coverImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
