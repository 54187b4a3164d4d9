/*
 * Exposes the two images and three text views of a header layout as final fields assigned once by
 * the constructor. The static inflate overloads create the views from the shared layout id, and
 * the bind overloads wrap an existing view. Each overload without a component fetches
 * DataBindingUtil's default one and delegates to the deprecated overload that takes it explicitly.
 * No bindable variable is declared, so the class carries only view references.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final TraditionalTextView titleText;
    @NonNull
    public final TraditionalTextView subtitleText;
    @NonNull
    public final TraditionalTextView actionText;
    /**
     * Receives views a subclass has already located; the two images share a type, as do the three
     * text views, so swapped arguments would compile but assign the wrong view.
     */
    protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageLeft, ImageView imageRight, TraditionalTextView titleText, TraditionalTextView subtitleText, TraditionalTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object
            component) {
        // No parent and attachToRoot false, so the caller must add the returned root to a view
        // hierarchy itself.
        return (ItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, 2131558556, null, false, component);
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot, @Nullable Object component) {
        // Uses the same layout id as every other overload here, so inflate and bind always refer
        // to one layout.
        return (ItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, 2131558556, root, attachToRoot, component);
    }

    public static ItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the same layout, since the lookup uses the layout id shared with
        // inflate.
        return (ItemHeaderBinding) ViewDataBinding.bind(component, view, 2131558556);
    }
}
