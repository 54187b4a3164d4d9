/*
 * Exposes typed, final references to five views of one layout: two images, a title and two plain
 * text views. Its static bind and inflate overloads all reach ViewDataBinding with one layout id,
 * and default to DataBindingUtil's default component. The class declares no variables and is
 * abstract, so the binding object is a concrete subclass that the library returns for that layout.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ImageTextBinding5 extends ViewDataBinding {
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TraditionalTextView titleText;
    @NonNull
    public final TextView timeText;

    /**
     * Parameters come in left icon, right icon, title, time, amount order, unlike the field
     * declarations; subclasses must follow this order.
     */
    protected ImageTextBinding5(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconLeft, ImageView iconRight, TraditionalTextView titleText, TextView timeText, TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.timeText = timeText;
        this.amountText = amountText;
    }

    public static ImageTextBinding5 bind(@NonNull View view) {
        return ImageTextBinding5.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBinding5 bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout id.
        return (ImageTextBinding5) ViewDataBinding.bind(component, view, 2131558552);
    }

    @NonNull
    public static ImageTextBinding5 inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null root and no attach, using the default component.
        return ImageTextBinding5.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageTextBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ImageTextBinding5.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding5 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, 2131558552, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding5 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558552, null, false, component);
    }
}
