/*
 * Abstract binding for the base_frame layout, which declares no views or variables, so the class
 * only creates or attaches bindings. Each inflate and bind overload without a component fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * hands R.layout.base_frame to ViewDataBinding.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;

/**
 * An empty FrameLayout that callers fill. No views and no variables.
 */
public abstract class BaseFrameBinding extends ViewDataBinding {

    /**
     * The subclass supplies the component, the inflated root and how many observable fields it
     * watches; this class keeps no state of its own.
     */
    protected BaseFrameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BaseFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseFrameBinding>inflateInternal(inflater, R.layout.base_frame, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BaseFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back unattached and the
        // inflater does not apply the root's layout params.
        return ViewDataBinding.<BaseFrameBinding>inflateInternal(inflater, R.layout.base_frame, null, false, component);
    }

    public static BaseFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseFrameBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseFrameBinding) bind(component, view, R.layout.base_frame);
    }
}
