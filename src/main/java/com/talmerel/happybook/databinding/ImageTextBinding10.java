/*
 * Abstract binding for a layout of three ImageView icons, a plain separator View, one TextView and
 * three TraditionalTextView texts; the protected constructor keeps all eight in final public
 * fields. The static inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with one fixed layout constant. Those without a component argument use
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
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ImageTextBinding10 extends ViewDataBinding {

    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final View separator;
    @NonNull
    public final TraditionalTextView titleText;
    @NonNull
    public final TraditionalTextView subtitleText;
    /**
     * Typed as a plain TextView, unlike the TraditionalTextView fields around it, so only TextView
     * methods are available on it without a cast.
     */
    @NonNull
    public final TextView countText;
    @NonNull
    public final TraditionalTextView actionText;

    /**
     * Arguments are positional: the three icons share one type, and titleText, subtitleText and
     * actionText share another. A subclass that swaps two of them still compiles but fills the
     * wrong fields.
     */
    protected ImageTextBinding10(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconFirst, ImageView iconSecond, ImageView iconThird, View separator,
        TraditionalTextView titleText, TraditionalTextView subtitleText, TextView countText,
        TraditionalTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.separator = separator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.actionText = actionText;
    }

    @NonNull
    public static ImageTextBinding10 inflate(@NonNull LayoutInflater inflater) {
        // No parent: the chain ends in inflateInternal with a null root and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageTextBinding10 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageTextBinding10 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Same constant as the other inflate overload and bind; all must agree.
        return ViewDataBinding.inflateInternal(inflater, 2131558606, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ImageTextBinding10 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558606, null, false, component);
    }

    public static ImageTextBinding10 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBinding10 bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of that constant's layout.
        return (ImageTextBinding10)ViewDataBinding.bind(component, view, 2131558606);
    }

}
