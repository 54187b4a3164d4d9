/*
 * Declares the binding base for a video history row. It holds a cover image and four text views in
 * public final fields, plus a @Bindable VideoHistoryBean field. Subclasses fill that field through
 * the abstract setVideoHistory, and getVideoHistory returns it. The static inflate and bind
 * helpers reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with one layout id. They
 * use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.VideoHistoryBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class VideoHistoryItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TraditionalTextView titleText;
    @NonNull
    public final TraditionalTextView subtitleText;
    @NonNull
    public final TraditionalTextView extraText;
    @NonNull
    public final TraditionalTextView footerText;
    // variables
    @Bindable
    protected VideoHistoryBean videoHistory;

    /**
     * Subclasses pass the cover first, then the four text views in field order. localFieldCount is
     * forwarded unchanged.
     */
    protected VideoHistoryItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView coverImage
        , TraditionalTextView titleText
        , TraditionalTextView subtitleText
        , TraditionalTextView extraText
        , TraditionalTextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.extraText = extraText;
        this.footerText = footerText;
    }

    public abstract void setVideoHistory(@Nullable VideoHistoryBean videoHistory);
    @Nullable
    public VideoHistoryBean getVideoHistory() {
        return this.videoHistory;
    }

    @NonNull
    public static VideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is of another
        // type.
        return (VideoHistoryItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558713, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout params.
        return (VideoHistoryItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558713, null, false, bindingComponent);
    }
    public static VideoHistoryItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideoHistoryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated instead of creating a new one.
        return (VideoHistoryItemBinding)ViewDataBinding.bind(bindingComponent, view, 2131558713);
    }
}
