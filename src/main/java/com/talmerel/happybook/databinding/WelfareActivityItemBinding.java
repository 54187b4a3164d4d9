/*
 * Fills a welfare activity card from a WelfareActivityBean: the cover image from its image URL,
 * three text views from its button name, description and title, and a fixed background on the
 * root. setWelfareActivity sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * snapshots and clears the flags, re-reads the bean when either bit is set, and draws the
 * background only for 0x2. No view is looked up by id, so all five views are found by tag.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmerel.happybook.bean.WelfareActivityBean;
import com.talmerel.happybook.views.TraditionalTextView;

import app.binding.BindingAdapters;

public class WelfareActivityItemBinding extends WelfareActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view carries a tag; the five slots are the root plus the four views
     * handed to WelfareActivityBinding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public WelfareActivityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WelfareActivityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the parent constructor's parameter order, not slot order, so the text
        // views go in as slots 4, 3, 2. Reordering them would give a field the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TraditionalTextView) bindings[4]
            , (TraditionalTextView) bindings[3]
            , (TraditionalTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings has finished with these tags, so all five are cleared and left free for
        // other code.
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x2 triggers both checks in executeBindings: 0x2 & 0x2 applies the
            // background, and 0x2 & 0x3 refreshes the bean-driven views.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 2 matches the property id that setWelfareActivity reports; any other id returns false
        // and stores nothing.
        if (2 == variableId) {
            setWelfareActivity((WelfareActivityBean) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWelfareActivity(@Nullable WelfareActivityBean welfareActivity) {
        this.mWelfareActivity = welfareActivity;
        synchronized(this) {
            // OR preserves a pending 0x2; for example, 0x2 becomes 0x3, so the next pass applies
            // both the background and the bean values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int dirtyFlags) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step ensures a concurrent setter's bit
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WelfareActivityBean welfareActivity = this.mWelfareActivity;
        String welfareActivityDesc = null;
        String welfareActivityBtnName = null;
        String welfareActivityTitle = null;
        String welfareActivityImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the bean is null, all four strings stay null and are passed to the views as
                // null.
                if (welfareActivity != null) {
                    welfareActivityDesc = welfareActivity.getDesc();
                    welfareActivityBtnName = welfareActivity.getBtnName();
                    welfareActivityTitle = welfareActivity.getTitle();
                    welfareActivityImgUrl = welfareActivity.getImgUrl();
                }




        }
        // The fixed background is only applied when everything is invalidated
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.bindBackground(this.rootLayout, -1, 0, 0, 0, 0, 0, 0, 0.0F, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
        // A bean change alone gives flags 0x1, and 0x1 & 0x3 is nonzero, so the views refresh
        // without repainting the background.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindCoverTopImageUrl(this.coverImage, welfareActivityImgUrl);
            TextViewBindingAdapter.setText(this.titleText, welfareActivityBtnName);
            TextViewBindingAdapter.setText(this.descText, welfareActivityDesc);
            TextViewBindingAdapter.setText(this.actionText, welfareActivityTitle);
        }
    }

}
