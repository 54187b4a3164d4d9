/*
 * Fills a feedback row from a FeedbackBean. Three images are loaded through LoadImageUtil from the
 * bean's image urls at positions 0, 1 and 2, and two text views receive the content and the
 * feedback time. The cover image is shown only when the bean's image list is non-empty.
 * setFeedback stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock, then recomputes and writes
 * every view when either bit is present.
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

import com.talmerel.happybook.bean.FeedbackBean;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.TraditionalTextView;

public class FeedbackItemBinding2 extends FeedbackItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two id-mapped views go to slots 6 and 7. Slots 1 to 5 hold the expression-bound
        // views, which are found by tag.
        sViewsWithIds.put(2131362443, 6);
        sViewsWithIds.put(2131363160, 7);
    }

    private long mDirtyFlags = -1L;

    public FeedbackItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, five expression views at 1 to 5, and two id views at 6 and 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FeedbackItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[6]
            , (TraditionalTextView) bindings[1]
            , (TraditionalTextView) bindings[5]
            , (TraditionalTextView) bindings[7]
            );
        // Clears the tags that were used to locate the expression-bound views, the root included.
        // The id-mapped views at slots 6 and 7 keep theirs.
        this.coverImage.setTag(null);
        this.avatarImage.setTag(null);
        this.actionImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind and is one of the two bits tested by the 0x3 mask in
            // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id returns false. The cast throws ClassCastException if
        // id 8 arrives with an object that is not a FeedbackBean.
        if (8 == variableId) {
            setFeedback((FeedbackBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedback(@Nullable FeedbackBean Feedback) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new bean.
        this.feedback = Feedback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 8, the same id that setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setFeedback call during this pass
            // sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackBean feedback = this.feedback;
        String feedbackImgCover3 = null;
        String feedbackImgAvatar1 = null;
        int imgSize5Visible4 = 0;
        boolean dataBindingL1 = false;
        java.util.List<java.lang.String> feedbackImg2 = null;
        String feedbackImgAction6 = null;
        int feedbackImgSize0 = 0;
        String feedbackCreatedAt8 = null;
        String feedbackFeedbackContent7 = null;

        // 0x3 covers both setFeedback (0x1) and invalidateAll (0x2), so either one triggers the
        // full recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null feedback leaves every string null and the size at 0. The cover is then
                // hidden and loadImageUrlCenterCrop receives null urls.
                if (feedback != null) {
                    // read feedback.imgUrl(1)
                    feedbackImgAvatar1 = feedback.getImgUrl(1);
                    // read feedback.feedbackTime
                    feedbackCreatedAt8 = feedback.getFeedbackTime();
                    // read feedback.imgUrl(0)
                    feedbackImgCover3 = feedback.getImgUrl(0);
                    // read feedback.content
                    feedbackFeedbackContent7 = feedback.getContent();
                    // read feedback.img
                    feedbackImg2 = feedback.getImg();
                    // read feedback.imgUrl(2)
                    feedbackImgAction6 = feedback.getImgUrl(2);
                }


                // read feedback.img.size()
                feedbackImgSize0 = (feedbackImg2 != null) ? feedbackImg2.size() : 0;

            if ((dirtyFlags & 0x3L) != 0) {
                if(feedbackImgSize0 > 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read feedback.img.size() > 0
                dataBindingL1 = (feedbackImgSize0) > (0);
                // read feedback.img.size() > 0 ? View.VISIBLE : View.GONE
                imgSize5Visible4 = ((dataBindingL1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a bean whose img list has two entries gives size 2, so the cover becomes
        // VISIBLE and loads imgUrl(0). A null list or a null bean gives size 0, so the cover is
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            LoadImageUtil.loadImageUrlCenterCrop(this.coverImage, feedbackImgCover3);
            this.coverImage.setVisibility(imgSize5Visible4);
            LoadImageUtil.loadImageUrlCenterCrop(this.avatarImage, feedbackImgAvatar1);
            LoadImageUtil.loadImageUrlCenterCrop(this.actionImage, feedbackImgAction6);
            // The content goes to titleText and the feedback time goes to contentText, as read
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, feedbackFeedbackContent7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, feedbackCreatedAt8);
        }
    }
}
