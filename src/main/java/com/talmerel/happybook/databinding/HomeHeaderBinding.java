/*
 * Abstract binding for a header layout of eighteen views: two ConstraintLayout containers, an
 * avatar ImageView, a MarqueeView, a RecyclerView and a set of plain TextView, TraditionalTextView
 * and TextViewDrawable text views. A subclass hands these to the protected constructor, which
 * keeps each in a final public field for callers to use directly. The static inflate and bind
 * overloads funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind with one fixed
 * layout constant. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sunfusheng.marqueeview.MarqueeView;
import com.talmerel.happybook.views.TextViewDrawable;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class HomeHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final MarqueeView noticeMarquee;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TraditionalTextView subtitleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TraditionalTextView tagOneText;
    @NonNull
    public final TraditionalTextView tagTwoText;
    @NonNull
    public final TraditionalTextView tagThreeText;
    @NonNull
    public final TextViewDrawable leftDrawableText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TraditionalTextView likesText;
    @NonNull
    public final TraditionalTextView commentsText;
    @NonNull
    public final TextViewDrawable shareText;
    @NonNull
    public final TextViewDrawable favoriteText;

    /**
     * Arguments are positional and many share a type, for example the three tag text views, or
     * titleText, dateText, authorText and timeText. A subclass that swaps two of them compiles but
     * fills the wrong fields.
     */
    protected HomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ImageView avatarImage,
        MarqueeView noticeMarquee, RecyclerView itemList, TextView titleText,
        TraditionalTextView subtitleText, TextView dateText, TextView authorText,
        TraditionalTextView tagOneText, TraditionalTextView tagTwoText,
        TraditionalTextView tagThreeText, TextViewDrawable leftDrawableText, TextView timeText,
        TraditionalTextView likesText, TraditionalTextView commentsText, TextViewDrawable shareText,
        TextViewDrawable favoriteText) {
        // Passes the local field count on to the base class, which sizes its observable slots from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.avatarImage = avatarImage;
        this.noticeMarquee = noticeMarquee;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.tagOneText = tagOneText;
        this.tagTwoText = tagTwoText;
        this.tagThreeText = tagThreeText;
        this.leftDrawableText = leftDrawableText;
        this.timeText = timeText;
        this.likesText = likesText;
        this.commentsText = commentsText;
        this.shareText = shareText;
        this.favoriteText = favoriteText;
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the chain ends in inflateInternal with a null root and attachToRoot false, so
        // the caller must add the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with a null root, attachToRoot has no effect and the views
        // come back unattached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The same layout constant is repeated in both inflate overloads and in bind; all three
        // must match.
        return ViewDataBinding.inflateInternal(inflater, 2131558454, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558454, null, false, component);
    }

    public static HomeHeaderBinding bind(@NonNull View view) {
        // bind wraps an already inflated view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of the layout named by that constant.
        return (HomeHeaderBinding)ViewDataBinding.bind(component, view, 2131558454);
    }

}
