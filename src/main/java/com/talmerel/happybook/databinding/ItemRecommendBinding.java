/*
 * Binds one RecommendBean to an item made of an image and three texts. setRecommend stores the
 * bean, raises bit 1 and requests a rebind. executeBindings then reads the bean's image and text
 * values and pushes them to the views. invalidateAll from the constructor raises bit 2, so the
 * first pass runs even before a bean is set; it then passes a null image and null texts.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmerel.happybook.bean.RecommendBean;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.TraditionalTextView;

public class ItemRecommendBinding extends RecommendItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No views are looked up by id. All five slots are the root and the views read by position in
    // the constructor.
    sViewsWithIds = null;
  }

  // dirty flag
  private  long dirtyFlags = -1L;

  public ItemRecommendBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the container at 0, and the cover and three texts at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is handled; any other id returns false.
    if (2 == variableId) {
      setRecommend((RecommendBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecommend(@Nullable RecommendBean Recommend) {
    // The bean is stored before the flag is raised, so the pending rebind sees the new bean.
    super.mRecommend = Recommend;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long DATA_DIRTY_FLAG;
    synchronized(this) {
      DATA_DIRTY_FLAG = dirtyFlags;
      dirtyFlags = 0L;
    }
    String recommendContent = null;
    String recommendReadable = null;
    String recommendTitle = null;
    String recommendImg = null;
    RecommendBean  localData = this.mRecommend;
    // Bit 1 or bit 2 rereads the bean. A null bean leaves all four values null.
    if ((DATA_DIRTY_FLAG & 3L) != 0) {

        if (localData != null) {
          // read localData.content
          recommendContent = localData.getContent();
          // read localData.img
          recommendImg = localData.getImg();
          // read localData.readable
          recommendReadable = localData.getReadable();
          // read localData.title
          recommendTitle = localData.getTitle();
        }
    }
    if ((DATA_DIRTY_FLAG & 3L) != 0) {

      // The image string goes to LoadImageUtil.loadRoundBanner on every pass with bit 1 or bit 2
      // set.
      LoadImageUtil.loadRoundBanner(this.cover, recommendImg);
      // titleText shows readable, authorText shows content and descriptionText shows title.
      TextViewBindingAdapter.setText(this.titleText, recommendReadable);
      TextViewBindingAdapter.setText(this.authorText, recommendContent);
      TextViewBindingAdapter.setText(this.descriptionText, recommendTitle);
    }
  }

  private ItemRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is both the container field and the root view passed to super.
    super(bindingComponent, root, 0
        ,(ImageView) bindings[2]
        ,(LinearLayout) bindings[0]
        ,(TraditionalTextView) bindings[4]
        ,(TraditionalTextView) bindings[3]
        ,(TraditionalTextView) bindings[1]
        );
    this.cover.setTag(null);
    this.container.setTag(null);
    this.titleText.setTag(null);
    this.authorText.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
