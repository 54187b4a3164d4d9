/*
 * Binds an observable PopupRecordBean to a LinearLayout row holding a round avatar and three text
 * views. The bean is registered as local field 0, which is why the superclass receives a field
 * count of 1. Change notifications from the bean arrive through onFieldChange and mark the binding
 * dirty without setPopupRecord being called again. Bit 0x1 means the bean was set or changed, and
 * 0x2 means a full refresh. executeBindings reads content, nickname, created_at and avatar and
 * writes them to the views.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.PopupRecordBean;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.TraditionalTextView;

public class PopupRecordBinding2 extends PopupRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    // pending rebind flags
    private long dirtyFlags = -1;

    public PopupRecordBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PopupRecordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single registration slot 0 used in
        // setPopupRecord.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TraditionalTextView) bindings[3]
                , (TraditionalTextView) bindings[2]
                , (TraditionalTextView) bindings[4]
        );
        this.iconImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int viewId, @Nullable Object object) {
        if (2 == viewId) {
            setPopupRecord((PopupRecordBean) object);
            return true;
        }
        return false;
    }

    @Override
    public void setPopupRecord(@Nullable PopupRecordBean popupRecord) {
        // Moves the change listener in slot 0 from the previous bean to the new one. A null bean
        // only drops the old listener.
        updateRegistration(0, popupRecord);
        this.popupRecord = popupRecord;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeBean((PopupRecordBean) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Returning true asks ViewDataBinding to schedule a rebind. A change reported for any single
     * property id other than 0 returns false and leaves the views as they are.
     */
    private boolean onChangeBean(PopupRecordBean bean, int fieldId) {
        // field id 0: any property of the bean changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a notification arriving during this pass
            // sets a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String content = null;
        String nickname = null;
        String created_at = null;
        PopupRecordBean popupRecord = this.popupRecord;
        String avatar = null;

        // A bean notification sets 0x1, and 0x1 & 0x3 = 1, so all four fields are read again. A
        // null bean leaves them null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (popupRecord != null) {
                // read popupRecord.content
                content = popupRecord.getContent();
                // read popupRecord.nickname
                nickname = popupRecord.getNickname();
                // read popupRecord.created_at
                created_at = popupRecord.getCreated_at();
                // read popupRecord.avatar
                avatar = popupRecord.getAvatar();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar is drawn through the circular loader. content goes to titleText, nickname
            // to subtitleText and created_at to actionText.
            LoadImageUtil.loadImageUrlCircle(this.iconImage, avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, nickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, created_at);
        }
    }
}
