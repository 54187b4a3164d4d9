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

/**
 * Binds a ShareBean to a row with an icon and a title. Both views are kept as private fields here
 * instead of being passed to the superclass.
 */
public class ShareItemBinding extends ShareBinding {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes = null;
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

    public ShareItemBinding(@Nullable androidx.databinding.f_2 bindingComponent, @NonNull View root) {
        // The count 3 covers the root and the two child views in slots 0 to 2.
        this(bindingComponent, root, W(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShareItemBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TraditionalTextView) bindings[2];
        this.titleView.setTag(null);
        x0(root);
        T();
    }

    @Override
    public void T() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        l0();
    }

    @Override
    public boolean R() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean Q0(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is handled; other ids return false. A non-ShareBean with id 2 throws
        // ClassCastException.
        if (2 == variableId) {
            setShare((ShareBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShare(@Nullable ShareBean Share) {
        // A null share leaves the icon value at 0 and the title null on the next pass.
        this.mShare = Share;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.l0();
    }

    @Override
    protected boolean Y(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void l() {
        long dirtyFlags = 0;
        // Snapshot and reset under the same lock setShare uses to mark changes.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmerel.happybook.bean.ShareBean share = mShare;
        int shareIcon = 0;
        java.lang.String shareTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (share != null) {
                // read share.icon
                shareIcon = share.getIcon();
                // read share.title
                shareTitle = share.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no share, 0 is passed as the icon value.
            LoadImageUtil.setImageViewResource(this.iconView, shareIcon);
            // read share.title
            androidx.databinding.adapters.F_2.A(this.titleView, shareTitle);
        }
    }
}
