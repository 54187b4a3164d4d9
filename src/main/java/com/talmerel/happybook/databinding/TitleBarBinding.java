/*
 * Abstract binding for a title-bar layout that exposes an icon, a RelativeLayout, a Toolbar and a
 * title text view as public final fields. Static factories inflate the layout or bind an existing
 * view. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated variants, which pass one layout resource id to ViewDataBinding.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class TitleBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TraditionalTextView titleText;

    /**
     * A subclass calls this with views taken from its bindings array, and it must supply them in
     * exactly this parameter order.
     */
    protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, RelativeLayout toolbarLayout, Toolbar toolbar, TraditionalTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.toolbarLayout = toolbarLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until it is
        // added to one.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleBarBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558597, root, attachToRoot, component);
    }

    /**
     * The view must be the root of a tree inflated from this layout, or the cast in
     * bindWithComponent fails.
     */
    public static TitleBarBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleBarBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558597, null, false, component);
    }

    @Deprecated
    public static TitleBarBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (TitleBarBinding) ViewDataBinding.bind(component, view, 2131558597);
    }
}
