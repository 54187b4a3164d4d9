/*
 * Declares the binding base for a layout with one image view and one text view and no bound
 * variables, and exposes both as public final fields. The inflate and bind helpers resolve through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with a single layout id. When the caller
 * gives no component, DataBindingUtil.getDefaultComponent() is used.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class SimpleImageTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TraditionalTextView textView;

    /**
     * Subclasses pass the image view first and the text view second. localFieldCount is forwarded
     * unchanged.
     */
    protected SimpleImageTextBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , TraditionalTextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static SimpleImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SimpleImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is of another
        // type.
        return (SimpleImageTextBinding)ViewDataBinding.inflateInternal(inflater, 2131558539, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SimpleImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SimpleImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied.
        return (SimpleImageTextBinding)ViewDataBinding.inflateInternal(inflater, 2131558539, null, false, bindingComponent);
    }
    public static SimpleImageTextBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SimpleImageTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated rather than inflating a new one.
        return (SimpleImageTextBinding)ViewDataBinding.bind(bindingComponent, view, 2131558539);
    }
}
