/*
 * Base binding for the read_end_recommend_4 layout. It keeps thirteen view references (two
 * ImageViews, two layouts and nine TraditionalTextViews) and three bindable values: a
 * ReadEndRecommendBean, a Boolean and an Integer. The subclass implements the three setters; this
 * class only holds the values and returns them through the getters. The inflate and bind overloads
 * all route to the library with R.layout.read_end_recommend_4, using DataBindingUtil's default
 * component when none is passed.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.ReadEndRecommendBean;
import com.talmerel.happybook.views.TraditionalTextView;

/**
 * The book recommended at the end of a book, from a ReadEndRecommendBean, with its tag count and
 * whether the reader must log in.
 */
public abstract class ReadEndRecommendBinding4 extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView tagIcon;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final ConstraintLayout bookLayout;

    @NonNull
    public final TraditionalTextView titleText;

    @NonNull
    public final TraditionalTextView authorText;

    @NonNull
    public final TraditionalTextView summaryText;

    @NonNull
    public final TraditionalTextView readCount;

    @NonNull
    public final TraditionalTextView categoryText;

    @NonNull
    public final TraditionalTextView ratingText;

    @NonNull
    public final TraditionalTextView tagText;

    @NonNull
    public final TraditionalTextView valueText;

    @NonNull
    public final TraditionalTextView actionText;

    /**
     * Null until a value is stored; getRecommend returns it as it is.
     */
    @Bindable
    protected ReadEndRecommendBean recommend;

    /**
     * A boxed Boolean, so besides true and false it can be null, which getNeedLogin passes through
     * unchanged.
     */
    @Bindable
    protected Boolean needLogin;

    /**
     * Also boxed: null is a possible value for getTagCount and is distinct from zero.
     */
    @Bindable
    protected Integer tagCount;

    protected ReadEndRecommendBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView coverImage
            , ImageView tagIcon
            , LinearLayout buttonLayout
            , ConstraintLayout bookLayout
            , TraditionalTextView titleText
            , TraditionalTextView authorText
            , TraditionalTextView summaryText
            , TraditionalTextView readCount
            , TraditionalTextView categoryText
            , TraditionalTextView ratingText
            , TraditionalTextView tagText
            , TraditionalTextView valueText
            , TraditionalTextView actionText) {
        // The view fields are final and set only here, so they keep pointing to the views found at
        // bind time.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.tagIcon = tagIcon;
        this.buttonLayout = buttonLayout;
        this.bookLayout = bookLayout;
        this.titleText = titleText;
        this.authorText = authorText;
        this.summaryText = summaryText;
        this.readCount = readCount;
        this.categoryText = categoryText;
        this.ratingText = ratingText;
        this.tagText = tagText;
        this.valueText = valueText;
        this.actionText = actionText;
    }

    public abstract void setRecommend(@Nullable ReadEndRecommendBean recommend);

    @Nullable
    public ReadEndRecommendBean getRecommend() {
        return recommend;
    }

    public abstract void setNeedLogin(@Nullable Boolean needLogin);

    @Nullable
    public Boolean getNeedLogin() {
        return needLogin;
    }

    public abstract void setTagCount(@Nullable Integer tagCount);

    @Nullable
    public Integer getTagCount() {
        return tagCount;
    }

    @NonNull
    public static ReadEndRecommendBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component. attachToRoot false
        // leaves the view outside root, which then only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReadEndRecommendBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReadEndRecommendBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReadEndRecommendBinding4>inflateInternal(inflater, R.layout.read_end_recommend_4, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ReadEndRecommendBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must place the returned root.
        return ViewDataBinding.<ReadEndRecommendBinding4>inflateInternal(inflater, R.layout.read_end_recommend_4, null, false, component);
    }

    public static ReadEndRecommendBinding4 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReadEndRecommendBinding4 bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the library finds for read_end_recommend_4 to this type.
        return (ReadEndRecommendBinding4) bind(component, view, R.layout.read_end_recommend_4);
    }
}
