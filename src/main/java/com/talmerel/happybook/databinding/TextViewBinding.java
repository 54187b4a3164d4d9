/*
 * Abstract binding for a layout with a single TextView, exposed as a public final field. The
 * inflate and bind overloads without a component supply DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding with this layout's id and cast the result to
 * this type.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView;


    protected TextViewBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView textView
    ) {
        // The concrete subclass locates the TextView; localFieldCount is passed to ViewDataBinding
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static TextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is true, the view is added to root; when root is
        // null, attachToRoot has no effect.
        return (TextViewBinding)ViewDataBinding.inflateInternal(inflater, 2131558699, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false are passed, so the returned view is detached.
        return (TextViewBinding)ViewDataBinding.inflateInternal(inflater, 2131558699, null, false, bindingComponent);
    }
    public static TextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id is a TextViewBinding.
        return (TextViewBinding)ViewDataBinding.bind(bindingComponent, view, 2131558699);
    }
}
