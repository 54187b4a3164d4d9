/*
 * Base binding for the item_image_text layout, exposing its ImageView, TraditionalTextView and
 * plain View as final fields set once in the constructor. The inflate overloads narrow to
 * inflateInternal with R.layout.item_image_text, and the bind overloads narrow to the library bind
 * with the same layout. Each shorter overload fills in DataBindingUtil's default component when
 * none is given.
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

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

/**
 * A category cell: an image, a title and a divider. No variables.
 */
public abstract class ItemImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TraditionalTextView title;

    @NonNull
    public final View divider;

    protected ItemImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , TraditionalTextView title
            , View divider) {
        // _localFieldCount is passed straight to ViewDataBinding, which sizes its per-field
        // listener slots by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.divider = divider;
    }

    @NonNull
    public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the view is not added to root, and root then only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemImageTextBinding>inflateInternal(inflater, R.layout.item_image_text, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a container.
        return ViewDataBinding.<ItemImageTextBinding>inflateInternal(inflater, R.layout.item_image_text, null, false, component);
    }

    public static ItemImageTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the library returns for item_image_text to this type.
        return (ItemImageTextBinding) bind(component, view, R.layout.item_image_text);
    }
}
