/*
 * Binds a ReadEndRecommendBean held in a SingleLiveEvent to a view. setRecommendHolder registers
 * the holder as observed field 0, stores it and requests a rebind. When the holder's value
 * changes, onFieldChange routes to onDataChanged, which raises bit 1 so the next executeBindings
 * reads the value again. executeBindings copies the description into titleText and the book name
 * into countText. Only on a full invalidation (bit 2) does it also apply fixed backgrounds to the
 * content layout and subtitle text through BindingAdapters. LiveData changes are delivered only
 * once a lifecycle owner has been set on the binding.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;

import com.talmerel.happybook.R;
import com.talmerel.happybook.SingleLiveEvent;
import com.talmerel.happybook.bean.ReadEndRecommendBean;
import com.talmerel.happybook.views.TraditionalTextView;

public class ItemReadEndBinding extends ReadEndRecommendBinding3 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids for views found without a binding tag, mapped to slots 5 to 10 of the 11-slot bindings
    // array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 5);
    sViewsWithIds.put(R.id.subtitle_text, 6);
    sViewsWithIds.put(R.id.image_cover, 7);
    sViewsWithIds.put(R.id.end_layout, 8);
    sViewsWithIds.put(R.id.other, 9);
    sViewsWithIds.put(R.id.count_text, 10);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout9;

  // dirty flag
  private  long dirtyFlags = -1L;

  public ItemReadEndBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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
      // Bit 2 marks a full pass, the only case that reapplies the two backgrounds.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Local field 0 is the holder registered in setRecommendHolder. No other field is
        // observed, so every other id returns false.
        case 0 :
            return onDataChanged((SingleLiveEvent<ReadEndRecommendBean>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 8 is handled; any other id returns false.
    if (8 == variableId) {
      setRecommendHolder((SingleLiveEvent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecommendHolder(@Nullable SingleLiveEvent<ReadEndRecommendBean> RecommendHolder) {
    // Moves the observer from any previous holder to this one, so the old holder no longer marks
    // this binding dirty. Passing null only unregisters.
    updateLiveDataRegistration(0, RecommendHolder);
    super.mRecommendHolder = RecommendHolder;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long DATA_DIRTY_FLAG;
    synchronized(this) {
      // Snapshot and clear under the lock, so a value change that arrives mid-pass is kept for the
      // next pass.
      DATA_DIRTY_FLAG = dirtyFlags;
      dirtyFlags = 0L;
    }
    String recommendHolderValDescription = null;
    String oRecommendHolderVal = null;
    ReadEndRecommendBean recommendHolderVal = null;
    LiveData recommendHolderLiveData = this.mRecommendHolder;
    if ((DATA_DIRTY_FLAG & 3L) != 0) {

                // A null holder or a null value leaves both strings null, so the two texts are
                // cleared.
                if (recommendHolderLiveData != null) {
                    // read recommendHolder.getValue()
                    recommendHolderVal = (ReadEndRecommendBean) recommendHolderLiveData.getValue();
                }


        if ((DATA_DIRTY_FLAG & 3L) != 0) {

                if (recommendHolderVal != null) {
                    // read recommendHolder.getValue().book_name
                    oRecommendHolderVal = recommendHolderVal.getBook_name();
                    // read recommendHolder.getValue().description
                    recommendHolderValDescription = recommendHolderVal.getDescription();
                }
        }
    }
    // Only bit 2 triggers these calls, so a data change through bit 1 leaves the backgrounds as
    // they are. Every argument is a fixed literal in BindingAdapters' parameter order.
    if ((DATA_DIRTY_FLAG & 2L) != 0) {
      BindingAdapters.bindBackground(this.contentLayout, -1, 0, 0, 0, 0, 0, 0, 0.0F, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0);
      BindingAdapters.bindBackground(this.subtitleText, -638165, 0, 0, 0, 0, 0, 0, 0.0F, 0, 25, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    }
    if ((DATA_DIRTY_FLAG & 3L) != 0) {

      // titleText shows the description and countText the book name.
      TextViewBindingAdapter.setText(this.titleText, recommendHolderValDescription);
      TextViewBindingAdapter.setText(this.countText, oRecommendHolderVal);
    }
  }

  // Marks the bindings dirty when the observed live data changes as a whole
  private boolean onDataChanged(SingleLiveEvent<ReadEndRecommendBean> Data,
      int fieldId) {
    // fieldId 0 means the whole value changed. Any other id returns false and leaves the flags
    // unchanged.
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  private ItemReadEndBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the one observed slot used by the holder. Slots 6 and 5
    // are bound as nested bindings only when those views exist.
    super(bindingComponent, root, 1
        ,(ConstraintLayout) bindings[8]
        ,(ConstraintLayout) bindings[1]
        ,(ImageView) bindings[7]
        ,(ImageView) bindings[9]
        ,bindings[6] != null ? RelativeItemBinding.bind((View) bindings[6]) : null
        ,bindings[5] != null ? LoadingBinding.bind((View) bindings[5]) : null
        ,(TextView) bindings[3]
        ,(TextView) bindings[4]
        ,(TraditionalTextView) bindings[10]
        ,(TextView) bindings[2]
        );
    this.contentLayout.setTag(null);
    this.rootLayout9 = (FrameLayout) bindings[0];
    this.rootLayout9.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.countText.setTag(null);
    // Tags the root with this binding; invalidateAll then schedules the first pass with bit 2.
    setRootTag(root);
    invalidateAll();
  }

}
