/*
 * Binds one comment row to a DetailCommentBean by copying the comment's fields and its user's
 * avatar and nickname into an image and six text views. The constructor finds the views once, and
 * from then on a dirty bit mask is the only state shared between calls. setDetailComment or
 * invalidateAll sets a bit and asks for a rebind. The framework later calls executeBindings, which
 * takes and clears the mask and rewrites every view when either bit is set. Every read and write
 * of the mask is synchronized on the binding.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.DetailCommentBean;

public class CommentItemBinding4 extends CommentItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, keyed by resource id and mapped to
     * their slot in the bindings array; comment_time goes to slot 7, which the constructor casts
     * to ImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.comment_time, 7);
    }
    /**
     * Bit 0x1 means the comment changed and bit 0x2 means a full refresh; starting at -1 sets
     * every bit, so hasPendingBindings reports true before the first pass.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommentItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, 0 to 7, which the private constructor casts into
        // the parent's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CommentItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[5]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[3]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[4]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[6]
        );
        // Clearing these tags removes the markers that mapBindings used to locate each bound view.
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.likeText.setTag(null);
        this.replyText.setTag(null);
        // setRootTag stores this binding on the root view so that bind on that view can find it
        // again; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the same id that setDetailComment notifies with, is handled; any other id
        // leaves the binding unchanged and returns false.
        if (2 == variableId) {
            setDetailComment((DetailCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing drops any pending 0x1 bit, which does no harm because
            // the 0x3 test in executeBindings treats both bits the same way.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, in line with the local field count of 0 passed to the
        // parent, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public void setDetailComment(@Nullable DetailCommentBean DetailComment) {
        // The bean is stored before its bit is set, so the pass started by that bit reads the new
        // comment.
        this.mDetailComment = DetailComment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs registered property listeners, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one synchronized block, so a setter that runs while the
        // views are being updated leaves a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String detailCommentContent = null;
        java.lang.String detailCommentCreatedAtJavaLangObjectNull = null;
        java.lang.String detailCommentChildNum = null;
        java.lang.String detailCommentChildNumJavaLangObjectNull = null;
        java.lang.String detailCommentUserAvatar = null;
        java.lang.String detailCommentLikeNum = null;
        // The bean is read once into a local, so the whole pass works on one comment even if
        // setDetailComment runs in the meantime.
        com.talmerel.happybook.bean.DetailCommentBean detailComment = mDetailComment;
        java.lang.String detailCommentCreatedAt = null;
        int detailCommentChildNum2 = 0;
        java.lang.String detailCommentUserNickname = null;
        com.talmerel.happybook.bean.DetailCommentBean.UserEntity detailCommentUser = null;
        int detailCommentLikeNum2 = 0;
        java.lang.String detailCommentLikeNumJavaLangObjectNull = null;

        // Both bits lead to the same reads: after invalidateAll the mask is 2, and 2 & 3 is
        // nonzero; after only setDetailComment it is 1, and 1 & 3 is nonzero; after a finished
        // pass it is 0 and nothing is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comment the strings stay null and both counts stay 0, and the user
                // lookup below is skipped as well.
                if (detailComment != null) {
                    // read detailComment.content
                    detailCommentContent = detailComment.getContent();
                    // read detailComment.created_at
                    detailCommentCreatedAt = detailComment.getCreated_at();
                    // read detailComment.user
                    detailCommentUser = detailComment.getUser();
                    // read detailComment.child_num
                    detailCommentChildNum2 = detailComment.getChild_num();
                    // read detailComment.like_num
                    detailCommentLikeNum2 = detailComment.getLike_num();
                }


                // read ("")+(detailComment.created_at)
                detailCommentCreatedAtJavaLangObjectNull = ("")  + (detailCommentCreatedAt);
                // read ("")+(detailComment.child_num)
                detailCommentChildNumJavaLangObjectNull = ("") + (detailCommentChildNum2);
                // read ("")+(detailComment.child_num)
                detailCommentChildNum = ("")  + (detailCommentChildNumJavaLangObjectNull);
                // read ("")+(detailComment.like_num)
                detailCommentLikeNumJavaLangObjectNull = ("") + (detailCommentLikeNum2);
                // read ("")+(detailComment.like_num)
                detailCommentLikeNum = ("")  + (detailCommentLikeNumJavaLangObjectNull);


                // The avatar and nickname come from the nested user entity and stay null when that
                // entity is missing.
                if (detailCommentUser != null) {
                    // read detailComment.user.avatar
                    detailCommentUserAvatar = detailCommentUser.getAvatar();
                    // read detailComment.user.nickname
                    detailCommentUserNickname = detailCommentUser.getNickname();
                }
        }
        // The same mask test guards the view writes, so the views are only touched in a pass that
        // has just read fresh values.
        if ((dirtyFlags & 0x3L) != 0) {

            // When there is no user, loadImageUrlCircle receives a null URL.
            com.talmerel.happybook.util.LoadImageUtil.loadImageUrlCircle(this.avatarImage, detailCommentUserAvatar);
            TextViewBindingAdapter.setText(this.nameText, detailCommentChildNum);
            TextViewBindingAdapter.setText(this.timeText, detailCommentContent);
            TextViewBindingAdapter.setText(this.contentText, detailCommentLikeNum);
            TextViewBindingAdapter.setText(this.likeText, detailCommentUserNickname);
            TextViewBindingAdapter.setText(this.replyText, detailCommentCreatedAtJavaLangObjectNull);
        }
    }
}
