/*
 * Fills a recommendation card from a ReadEndRecommendBean: a cover image loaded from the bean's
 * book URL and two text views set from its author and book name. setRecommendBean stores the bean,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the flags under the lock. If either bit is set, it reads the three values and
 * pushes them to the views. Of the six mapped views, four are found by tag and two by id.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.ReadEndRecommendBean;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.TraditionalTextView;

public class ReadEndRecommendBinding2 extends ReadEndRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two untagged views are looked up by id, at slots 4 and 5. Slots 0 to 3 come
        // from tags, which is why the constructor clears those four tags.
        sViewsWithIds.put(R.id.nextBook, 4);
        sViewsWithIds.put(R.id.warpLayout, 5);
    }
    /**
     * Bit 0x1 marks a bean change and bit 0x2 a full invalidation; the initial all-ones value is
     * overwritten with 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ReadEndRecommendBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReadEndRecommendBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (TraditionalTextView) bindings[3]
            , (TraditionalTextView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view afterwards.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2; because executeBindings tests the mask 0x3, a full invalidation
            // redraws the same views a bean change does.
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
        // Id 2 is the same property id that setRecommendBean reports through
        // notifyPropertyChanged. Any other id returns false and leaves the bean unchanged.
        if (2 == variableId) {
            setRecommendBean((ReadEndRecommendBean) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendBean(@Nullable ReadEndRecommendBean recommendBean) {
        // The field is written outside the lock; executeBindings reads it only after taking and
        // clearing the flags.
        this.mRecommendBean = recommendBean;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll; for example, 0x2 becomes 0x3, and one
            // executeBindings pass serves both.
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
            // Copying and clearing the flags in one locked step means a change made after this
            // point sets a bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReadEndRecommendBean recommendBean = this.mRecommendBean;
        String recommendBeanAuthor = null;
        String recommendBeanBookUrl = null;
        String recommendBeanBookName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three strings stay null, so the text views receive null and
                // LoadImageUtil receives a null URL.
                if (recommendBean != null) {
                    recommendBeanAuthor = recommendBean.getAuthor();
                    recommendBeanBookUrl = recommendBean.getBook_url();
                    recommendBeanBookName = recommendBean.getBook_name();
                }
        }
        // Uses the same mask as above. After construction the flags are 0x2, and 0x2 & 0x3 is 2,
        // so the views are filled even before any bean has been set.
        if ((dirtyFlags & 0x3L) != 0) {

            LoadImageUtil.loadBookImage(this.coverImage, recommendBeanBookUrl);
            TextViewBindingAdapter.setText(this.titleText, recommendBeanAuthor);
            TextViewBindingAdapter.setText(this.subtitleText, recommendBeanBookName);
        }
    }

}
