/*
 * Abstract binding for a layout with an ImageView, a RelativeLayout content area and a header held
 * as a ToolbarTabBinding; the protected constructor stores the three in final public fields. The
 * static inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with one fixed layout constant, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * Typed as ToolbarTabBinding rather than a view type, so the header's own views are reached
     * through that object's fields.
     */
    @NonNull
    public final ToolbarTabBinding headerView;

    protected ImageBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, RelativeLayout contentLayout, ToolbarTabBinding headerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.headerView = headerView;
    }

    @NonNull
    public static ImageBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, attachToRoot has no effect and the views come back unattached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Same constant as in the other inflate overload and in bind; they must stay equal.
        return ViewDataBinding.inflateInternal(inflater, 2131558510, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ImageBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558510, null, false, component);
    }

    public static ImageBarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view from the layout named by that constant.
        return (ImageBarBinding)ViewDataBinding.bind(component, view, 2131558510);
    }

}
