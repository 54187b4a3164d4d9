/*
 * Declares the base binding for a layout holding one ImageView. Its bind and inflate overloads
 * funnel into ViewDataBinding.bind or inflateInternal with a single layout ID and cast the result.
 * The overloads without a component pick up DataBindingUtil's default component first.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * The id argument is the local observable field count passed to ViewDataBinding; it is not a
     * view ID or a layout ID.
     */
    protected ImageOnlyBinding(Object component, View root, int id,ImageView imageView) {
        super(component, root, id);
        this.imageView = imageView;
    }

    public static ImageOnlyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageOnlyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ImageOnlyBinding)ViewDataBinding.bind(component, view, 2131558665);
    }

    @NonNull
    public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root still supplies layout params for the inflated
        // view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ImageOnlyBinding)ViewDataBinding.inflateInternal(inflater, 2131558665, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ImageOnlyBinding)ViewDataBinding.inflateInternal(inflater, 2131558665, null, false, component);
    }

}
