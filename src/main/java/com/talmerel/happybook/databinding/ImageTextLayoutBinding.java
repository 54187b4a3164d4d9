/*
 * Holds typed references to the views of image_text_layout: two ImageViews, a RelativeLayout and
 * three TraditionalTextViews. Nothing is bound to data; a concrete subclass finds the views and
 * passes them to the protected constructor, which stores each in a final field. The static inflate
 * and bind overloads resolve R.layout.image_text_layout and supply DataBindingUtil's default
 * component when none is given. They then leave ViewDataBinding to create the instance.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

/**
 * Two images over a framed image and three texts. No variables.
 */
public abstract class ImageTextLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    /**
     * A RelativeLayout, so children placed in it from code need RelativeLayout.LayoutParams for
     * their rules to apply.
     */
    @NonNull
    public final RelativeLayout imageLayout;

    @NonNull
    public final TraditionalTextView firstText;

    @NonNull
    public final TraditionalTextView secondText;

    @NonNull
    public final TraditionalTextView thirdText;

    /**
     * Parameters follow the order the subclass casts them from its mapped array. The two
     * ImageViews and the three texts share types, so a swap would compile and misassign them.
     */
    protected ImageTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView leftImage
            , ImageView rightImage
            , RelativeLayout imageLayout
            , TraditionalTextView firstText
            , TraditionalTextView secondText
            , TraditionalTextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.imageLayout = imageLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static ImageTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base inflates the layout and builds the binding for it, so the returned object is
        // the concrete subclass.
        return ViewDataBinding.<ImageTextLayoutBinding>inflateInternal(inflater, R.layout.image_text_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ImageTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ImageTextLayoutBinding>inflateInternal(inflater, R.layout.image_text_layout, null, false, component);
    }

    public static ImageTextLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an image_text_layout inflation, since this id selects the
        // binding the base creates.
        return (ImageTextLayoutBinding) bind(component, view, R.layout.image_text_layout);
    }
}
