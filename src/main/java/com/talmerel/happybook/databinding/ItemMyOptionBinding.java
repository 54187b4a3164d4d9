/*
 * Binds one MyOptionBean to an option row. setOption stores the bean, raises bit 1 and requests a
 * rebind; executeBindings later reads the bean's fields and pushes them to the views. Each show
 * flag becomes a visibility of 0 (VISIBLE) or 8 (GONE). The two right-hand image resources become
 * visible only when their id is positive, and the two texts are copied straight from the bean. Bit
 * 2 marks a full invalidation, raised by invalidateAll from the constructor. This makes the first
 * pass run before any bean is set, and that pass hides every view whose visibility it controls.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.MyOptionBean;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.TraditionalTextView;

public class ItemMyOptionBinding extends ReadOptionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the two guidelines are looked up by id, in slots 11 and 12; slots 1 to 10 hold the
    // views the constructor reads by position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_guideline, 11);
    sViewsWithIds.put(R.id.bottom_guideline, 12);
  }

  // views
  @NonNull
  private final LinearLayout containerLayout;

  // dirty flag
  private  long dirtyFlags = -1L;

  public ItemMyOptionBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots: the root at 0, bound views at 1 to 10, guidelines at 11 and 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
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
      // Bit 2 means everything is stale. Every view update below tests mask 3, so bit 1 or bit 2
      // alone rebinds all of them.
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
    // Only variable id 2 is handled. Any other id changes nothing and returns false. A value under
    // id 2 that is not a MyOptionBean fails the cast.
    if (2 == variableId) {
      setOption((MyOptionBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOption(@Nullable MyOptionBean Option) {
    // The bean is stored before the flag is raised, so the rebind scheduled below reads the new
    // value.
    super.mOption = Option;
    synchronized(this) {
      // OR rather than assignment, so a pending bit 2 from invalidateAll survives.
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long DATA_DIRTY_FLAG;
    synchronized(this) {
      // Snapshot and clear happen under one lock. A setOption that arrives while the views are
      // being updated raises bit 1 again for the next pass instead of being lost.
      DATA_DIRTY_FLAG = dirtyFlags;
      dirtyFlags = 0L;
    }
    String optionTitle = null;
    int optionIconRes = 0;
    boolean optionShowDot = false;
    int optionDotVisibility = 0;
    boolean optionShowSwitch = false;
    boolean optionShowArrow = false;
    int optionIconResRightVisibility = 0;
    int optionSegmentVisibility = 0;
    String oOptionExtra = null;
    int optionIconResRight = 0;
    boolean optionShowSegment = false;
    int optionLineVisibility = 0;
    int optionIconRightResVisibility = 0;
    int optionArrowVisibility = 0;
    boolean optionShowLine = false;
    boolean optionHasIconResRight = false;
    int optionShowSwitchViewVisibility = 0;
    int optionIconRightRes = 0;
    boolean optionHasIconRightRes = false;
    MyOptionBean  localData = this.mOption;
    // With a null bean, every value keeps its default of false, 0 or null, which hides the
    // optional views and clears both texts.
    if ((DATA_DIRTY_FLAG & 3L) != 0) {

        if (localData != null) {
          // read localData.showDot
          optionShowDot = localData.isShowDot();
          // read localData.extra
          oOptionExtra = localData.getExtra();
          // read localData.iconRes
          optionIconRes = localData.getIconRes();
          // read localData.iconResRight
          optionIconResRight = localData.getIconResRight();
          // read localData.showLine
          optionShowLine = localData.isShowLine();
          // read localData.showSegment
          optionShowSegment = localData.isShowSegment();
          // read localData.showArrow
          optionShowArrow = localData.isShowArrow();
          // read localData.showSwitch
          optionShowSwitch = localData.isShowSwitch();
          // read localData.title
          optionTitle = localData.getTitle();
          // read localData.iconRightRes
          optionIconRightRes = localData.getIconRightRes();
        }
      // The higher bits set here and below live only in the local copy. The view updates further
      // down test only mask 3.
      if ((DATA_DIRTY_FLAG & 3L) != 0) {
        if(optionShowDot) {
            DATA_DIRTY_FLAG |= 512L;
        }
        else {
            DATA_DIRTY_FLAG |= 256L;
        }
      }
        if ((DATA_DIRTY_FLAG & 3L) != 0) {
            if (optionShowLine) {
                DATA_DIRTY_FLAG |= 8192L;
            }
            else {
                DATA_DIRTY_FLAG |= 4096L;
            }
        }
        if ((DATA_DIRTY_FLAG & 3L) != 0) {
            if (optionShowSegment) {
                DATA_DIRTY_FLAG |= 32L;
            }
            else {
                DATA_DIRTY_FLAG |= 16L;
            }
        }
        if ((DATA_DIRTY_FLAG & 3L) != 0) {
            if (optionShowArrow) {
                DATA_DIRTY_FLAG |= 2048L;
            }
            else {
                DATA_DIRTY_FLAG |= 1024L;
            }
        }
        if ((DATA_DIRTY_FLAG & 3L) != 0) {
            if (optionShowSwitch) {
                DATA_DIRTY_FLAG |= 32768L;
            }
            else {
                DATA_DIRTY_FLAG |= 16384L;
            }
        }
        // Example: showDot true gives 0 (View.VISIBLE) and false gives 8 (View.GONE). Line,
        // segment, arrow and switch follow the same mapping.
        if(optionShowDot) {
            optionDotVisibility = 0;
        }
        else {
            optionDotVisibility = 8;
        }
        // A resource id counts as present only when it is positive. For example, iconResRight 0
        // makes optionHasIconResRight false, and iconThird's visibility below becomes 8.
        optionHasIconResRight = optionIconResRight > 0;
        if(optionShowLine) {
            optionLineVisibility = 0;
        }
        else {
            optionLineVisibility = 8;
        }
        if(optionShowSegment) {
            optionSegmentVisibility = 0;
        }
        else {
            optionSegmentVisibility = 8;
        }
        if(optionShowArrow) {
            optionArrowVisibility = 0;
        }
        else {
            optionArrowVisibility = 8;
        }
        if(optionShowSwitch) {
            optionShowSwitchViewVisibility = 0;
        }
        else {
            optionShowSwitchViewVisibility = 8;
        }
        optionHasIconRightRes = optionIconRightRes > 0;
      if ((DATA_DIRTY_FLAG & 3L) != 0) {
          if(optionHasIconResRight) {
              DATA_DIRTY_FLAG |= 128L;
          }
          else {
              DATA_DIRTY_FLAG |= 64L;
          }
      }
        if ((DATA_DIRTY_FLAG & 3L) != 0) {
            if (optionHasIconRightRes) {
                DATA_DIRTY_FLAG |= 8L;
            }
            else {
                DATA_DIRTY_FLAG |= 4L;
            }
        }
        if(optionHasIconResRight) {
            optionIconResRightVisibility = 0;
        }
        else {
            optionIconResRightVisibility = 8;
        }
        if(optionHasIconRightRes) {
            optionIconRightResVisibility = 0;
        }
        else {
            optionIconRightResVisibility = 8;
        }
    }
    if ((DATA_DIRTY_FLAG & 3L) != 0) {

      this.dividerView.setVisibility(optionDotVisibility);
        this.iconFirst.setVisibility(optionArrowVisibility);
      // iconSecond gets its resource but its visibility is never changed here, whatever the value
      // of iconRes.
      LoadImageUtil.setImageViewResource(this.iconSecond, optionIconRes);
      // For each right-hand icon, the resource is set first and then the visibility computed
      // above.
      LoadImageUtil.setImageViewResource(this.iconThird, optionIconResRight);
        this.iconThird.setVisibility(optionIconResRightVisibility);
      LoadImageUtil.setImageViewResource(this.iconFourth, optionIconRightRes);
        this.iconFourth.setVisibility(optionIconRightResVisibility);
        this.lineView.setVisibility(optionLineVisibility);
        this.bottomView.setVisibility(optionSegmentVisibility);
        this.switchButton.setVisibility(optionShowSwitchViewVisibility);
      // titleText receives the bean's extra and subtitleText its title.
      TextViewBindingAdapter.setText(this.titleText, oOptionExtra);
      TextViewBindingAdapter.setText(this.subtitleText, optionTitle);
    }
  }

  private ItemMyOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // View slots are passed in the order the parent constructor takes them. There are no observed
    // fields, hence zero.
    super(bindingComponent, root, 0
        ,(FrameLayout) bindings[12]
        ,(View) bindings[5]
        ,(ImageView) bindings[8]
        ,(ImageView) bindings[2]
        ,(ImageView) bindings[4]
        ,(ImageView) bindings[7]
        ,(View) bindings[10]
        ,(ConstraintLayout) bindings[11]
        ,(View) bindings[1]
        ,(Switch) bindings[9]
        ,(TraditionalTextView) bindings[6]
        ,(TraditionalTextView) bindings[3]
        );
    // Each bound view's binding tag is cleared once the view is held in a field.
    this.dividerView.setTag(null);
    this.iconFirst.setTag(null);
    this.iconSecond.setTag(null);
    this.iconThird.setTag(null);
    this.iconFourth.setTag(null);
    this.lineView.setTag(null);
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.bottomView.setTag(null);
    this.switchButton.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    // Tags the root with this binding; invalidateAll then schedules the first full pass with bit
    // 2.
    setRootTag(root);
    invalidateAll();
  }

}
