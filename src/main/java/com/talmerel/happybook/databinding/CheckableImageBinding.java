/*
 * Abstract binding whose layout exposes a single CheckableImageView, which the protected
 * constructor stores in a final public field. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with one fixed layout constant, and
 * those without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.CheckableImageView;

public abstract class CheckableImageBinding extends ViewDataBinding {

    @NonNull
    public final CheckableImageView checkableImage;

    protected CheckableImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckableImageView checkableImage) {
        // The local field count is passed through unchanged; this class registers no observables
        // of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkableImage = checkableImage;
    }

    @NonNull
    public static CheckableImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: the chain ends in inflateInternal with a null root and
        // attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckableImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only has an effect when root is not null; with a null root, the views come
        // back unattached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckableImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Same constant as in the other inflate overload and in bind; all three must agree.
        return ViewDataBinding.inflateInternal(inflater, 2131558711, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CheckableImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558711, null, false, component);
    }

    public static CheckableImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckableImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding returned for the view; the view must come from the layout named by
        // that constant.
        return (CheckableImageBinding)ViewDataBinding.bind(component, view, 2131558711);
    }

}
