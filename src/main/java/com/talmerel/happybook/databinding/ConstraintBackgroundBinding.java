/*
 * Abstract binding for the constraint_background layout, which has no named views or variables, so
 * the class only creates or attaches bindings. Overloads without a component pass
 * DataBindingUtil's default one along. They end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.constraint_background.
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
 * A plain ConstraintLayout with a fixed background. No views and no variables.
 */
public abstract class ConstraintBackgroundBinding extends ViewDataBinding {

    /**
     * Holds nothing itself; the subclass passes the root and its count of watched fields straight
     * to ViewDataBinding.
     */
    protected ConstraintBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ConstraintBackgroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConstraintBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConstraintBackgroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConstraintBackgroundBinding>inflateInternal(inflater, R.layout.constraint_background, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ConstraintBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ConstraintBackgroundBinding>inflateInternal(inflater, R.layout.constraint_background, null, false, component);
    }

    public static ConstraintBackgroundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConstraintBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
        // The library uses the layout id to choose the matching binding class; the cast assumes
        // the view was inflated from this layout.
        return (ConstraintBackgroundBinding) bind(component, view, R.layout.constraint_background);
    }
}
