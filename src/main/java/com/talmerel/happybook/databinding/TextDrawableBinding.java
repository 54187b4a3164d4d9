/*
 * Abstract binding for a layout with two TextViewDrawable views, kept as public final fields and
 * set once by the constructor. It has no variables or binding logic of its own. Callers get an
 * instance from inflate, with or without a parent, or from bind on an already inflated view.
 * Overloads without a component substitute DataBindingUtil.getDefaultComponent(), and all of them
 * reach ViewDataBinding with the same fixed numeric id.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TextViewDrawable;

public abstract class TextDrawableBinding extends ViewDataBinding {
    @NonNull
    public final TextViewDrawable drawableLeft;
        @NonNull

    public final TextViewDrawable drawableRight;
        protected TextDrawableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewDrawable drawableLeft
        , TextViewDrawable drawableRight
        ) {
            // The two views are stored after the base constructor returns; the caller must pass
            // them in drawableLeft, drawableRight order.
            super(_bindingComponent, _root, _localFieldCount);
                    this.drawableLeft = drawableLeft;
                    this.drawableRight = drawableRight;
                }

    @NonNull
    public static TextDrawableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextDrawableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: the parent is null and attachToRoot is false.
        return (TextDrawableBinding) ViewDataBinding.inflateInternal(inflater, 2131558847, null, false, component);
    }

    @NonNull
    public static TextDrawableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextDrawableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent, when given, supplies layout parameters, and attachToRoot decides whether the
        // tree is added to it.
        return (TextDrawableBinding) ViewDataBinding.inflateInternal(inflater, 2131558847, root, attachToRoot, component);
    }

    public static TextDrawableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextDrawableBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same numeric id as the inflate overloads; keep all of them equal.
        return (TextDrawableBinding) ViewDataBinding.bind(component, view, 2131558847);
    }
}
