/*
 * Gives typed access to the seven views of one comment row and to the DetailCommentBean shown in
 * it. An instance comes from an inflate overload, which creates the views, or from bind, which
 * wraps a view that already exists. Every overload funnels into ViewDataBinding with one shared
 * layout id and casts the result. The view fields are set once in the constructor. The bean field
 * is written by a subclass's setDetailComment and read back by getDetailComment.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.DetailCommentBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class CommentItemBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TraditionalTextView nameText;
    @NonNull
    public final TraditionalTextView timeText;
    @NonNull
    public final TraditionalTextView contentText;
    @NonNull
    public final TraditionalTextView likeText;
    @NonNull
    public final TraditionalTextView replyText;
    @Bindable
    protected DetailCommentBean mDetailComment;
    protected CommentItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, ImageView badgeImage, TraditionalTextView nameText, TraditionalTextView timeText, TraditionalTextView contentText, TraditionalTextView likeText, TraditionalTextView replyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.likeText = likeText;
        this.replyText = replyText;
    }
    /**
     * Left to a subclass; getDetailComment only returns whatever that implementation puts in
     * mDetailComment.
     */
    public abstract void setDetailComment(@Nullable DetailCommentBean detailComment);
    @Nullable
    public DetailCommentBean getDetailComment() {
        return mDetailComment;
    }

    @NonNull
    public static CommentItemBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Uses the component registered with DataBindingUtil, which is null when none has been
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object
            component) {
        // A null parent with attachToRoot false means no parent layout params are applied to the
        // inflated root.
        return (CommentItemBinding3) ViewDataBinding.inflateInternal(inflater, 2131558622, null, false, component);
    }

    @NonNull
    public static CommentItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated views are added to root, but the binding still
        // wraps the inflated layout, not root.
        return (CommentItemBinding3) ViewDataBinding.inflateInternal(inflater, 2131558622, root, attachToRoot, component);
    }

    public static CommentItemBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentItemBinding3 bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as inflate, so the view passed in must have been inflated from
        // that layout.
        return (CommentItemBinding3) ViewDataBinding.bind(component, view, 2131558622);
    }
}
