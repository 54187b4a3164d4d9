/*
 * Declares the binding base for a layout with five image views and two text views and no bound
 * variables. Each view is kept in a public final field for callers. Every static inflate and bind
 * helper ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ImageGridBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final ImageView imageFourth;
    @NonNull
    public final ImageView imageFifth;
    @NonNull
    public final TraditionalTextView textFirst;
    @NonNull
    public final TraditionalTextView textSecond;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass watches. Subclasses pass the view instances in this parameter order.
     */
    protected ImageGridBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageFirst
        , ImageView imageSecond
        , ImageView imageThird
        , ImageView imageFourth
        , ImageView imageFifth
        , TraditionalTextView textFirst
        , TraditionalTextView textSecond
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    @NonNull
    public static ImageGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImageGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not an
        // ImageGridBinding.
        return (ImageGridBinding)ViewDataBinding.inflateInternal(inflater, 2131558850, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImageGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImageGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root is inflated detached and gets no parent layout params.
        return (ImageGridBinding)ViewDataBinding.inflateInternal(inflater, 2131558850, null, false, bindingComponent);
    }
    public static ImageGridBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageGridBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view of this layout that is already inflated, instead of
        // inflating a new one.
        return (ImageGridBinding)ViewDataBinding.bind(bindingComponent, view, 2131558850);
    }
}
