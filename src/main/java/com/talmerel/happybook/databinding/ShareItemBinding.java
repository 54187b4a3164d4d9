/*
 * Binds a ShareBean to an icon and a title inside a LinearLayout item. The view references are
 * private to this class, and the superclass constructor receives none. Setting the bean marks bit
 * 0x1 and requests a rebind; executeBindings() takes the pending bits under the lock, reads icon
 * and title only if 0x1 or 0x2 is set, and writes them to the two views.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.ShareBean;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.TraditionalTextView;

public class ShareItemBinding extends ShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TraditionalTextView titleView;

    // 0x1: share changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ShareItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root and 1 and 2 for the icon and title, with no view-id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShareItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TraditionalTextView) bindings[2];
        this.titleView.setTag(null);
        // The three tags are cleared before invalidateAll() sets 0x2, so the first pass writes
        // both views even before any bean arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is handled; any other id returns false and leaves the bean unchanged.
        if (2 == variableId) {
            setShare((ShareBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShare(@Nullable ShareBean Share) {
        this.share = Share;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is set under the lock before listeners hear of the change and before the
        // rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmerel.happybook.bean.ShareBean share = this.share;
        int shareIcon = 0;
        java.lang.String shareTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves the icon at 0 and the title null, and both values are still
            // passed to the views below.
            if (share != null) {
                // read share.icon
                shareIcon = share.getIcon();
                // read share.title
                shareTitle = share.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            LoadImageUtil.setImageViewResource(this.iconView, shareIcon);
            // read share.title
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, shareTitle);
        }
    }
}
