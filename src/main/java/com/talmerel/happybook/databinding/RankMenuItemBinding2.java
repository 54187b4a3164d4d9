/*
 * Keeps a text view in step with a RankMenuBean: the bean's title becomes the text and its select
 * state picks one of two color resources. setRankMenu, or setVariable with id 2, registers the
 * bean as observed field 0 and sets dirty bit 0x1. Later property changes arrive through
 * onFieldChange, where field id 0 sets 0x1 and field id 16 sets 0x2; invalidateAll sets 0x4.
 * executeBindings takes a snapshot of the bits and clears them, then updates the text when 0x1 or
 * 0x4 is set and the color when any of the three is set.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmerel.happybook.bean.RankMenuBean;
import com.talmerel.happybook.views.TraditionalTextView;

public class RankMenuItemBinding2 extends RankMenuItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id; both the root and the text view are found by their tags,
        // which the constructor clears.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mRoot;

    public RankMenuItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RankMenuItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0 to the observed bean.
        super(bindingComponent, root, 1
            , (TraditionalTextView) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit, kept separate from the two bean bits, and both the
            // 0x5 and 0x7 masks cover it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setRankMenu((RankMenuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankMenu(@Nullable RankMenuBean rankMenu) {
        // Registering first makes property changes of the new bean reach onFieldChange as local
        // field 0, and drops the listener on any previous bean.
        updateRegistration(0, rankMenu);
        this.rankMenu = rankMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((RankMenuBean) object, fieldId);
        }
        return false;
    }

    private boolean onBeanChanged(RankMenuBean Bean, int fieldId) {
        // Field id 0 sets the same bit as replacing the bean, so both the text and the color are
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are cleared; a null bean yields select 0 and a null title.
        RankMenuBean bean = this.rankMenu;
        int beanSelect = 0;
        int textViewTextColor = 0;
        java.lang.String beanTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (bean != null) {
                    // read bean.select
                    beanSelect = bean.isSelect()
                        ? 1
                        : 0;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(beanSelect != 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // selected items use the first color
                textViewTextColor = ViewDataBinding.getColorFromResource(this.textView, beanSelect != 0 ? 2131099734
                            : 2131100540);
        }
        // The title is read only for bits 0x1 or 0x4; a select-only change (0x2) skips it.
        if ((dirtyFlags & 0x5L) != 0) {
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the same mask as the read above, so the text is written only when the title was
            // just fetched.
            TextViewBindingAdapter.setText(this.textView, beanTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The color is written for any of the three bits. For example, after invalidateAll
            // (0x4), both the text and the color are set.
            this.textView.setTextColor(textViewTextColor);
        }
    }
}
