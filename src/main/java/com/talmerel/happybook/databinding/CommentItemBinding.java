/*
 * Declares the views of the comment_item layout as public final fields, together with a
 * CommentBean variable that a concrete subclass binds through setComment. Every static bind and
 * inflate overload ends in ViewDataBinding.bind or inflateInternal with R.layout.comment_item.
 * Overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.CommentBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class CommentItemBinding extends ViewDataBinding {

    /**
     * getComment reads this back, and it stays null until something assigns it.
     */
    @Bindable
    protected CommentBean mComment;

    /**
     * The subclass passes its views in this fixed order. bindingFieldCount is the number of
     * observed fields handed to ViewDataBinding.
     */
    protected CommentItemBinding(Object component, View root, int bindingFieldCount, ImageView avatarView, ImageView likeIcon, LinearLayout rootLayout, TraditionalTextView nameText, TraditionalTextView timeText, TraditionalTextView contentText) {
        super(component, root, bindingFieldCount);
        this.avatarView = avatarView;
        this.likeIcon = likeIcon;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
    }

    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TraditionalTextView nameText;
    @NonNull
    public final TraditionalTextView timeText;
    @NonNull
    public final TraditionalTextView contentText;

    public static CommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated comment_item view tree instead of inflating a new one.
        return (CommentItemBinding) ViewDataBinding.bind(component, view, R.layout.comment_item);
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is unattached until the caller adds it
        // somewhere.
        return (CommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_item, null, false, component);
    }

    /**
     * The concrete binding implements this. The class shown only declares mComment and reads it
     * back.
     */
    public abstract void setComment(@Nullable CommentBean comment);

    @Nullable
    public CommentBean getComment() {
        return mComment;
    }
}
