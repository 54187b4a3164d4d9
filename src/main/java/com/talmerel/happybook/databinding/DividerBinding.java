/*
 * Wraps the divider layout, exposing its single divider view and static factories that inflate the
 * layout or bind an existing view. The non-deprecated overloads use DataBindingUtil's default
 * component and forward to the deprecated ones. Those give R.layout.divider to ViewDataBinding, so
 * the library creates the concrete subclass.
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

public abstract class DividerBinding extends ViewDataBinding {
    @NonNull
    public final View viewDivider;

    /**
     * Stores the one divider view found by the subclass; the field is final, so the reference
     * cannot change after construction.
     */
    protected DividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the divider to root during inflation and still returns
        // this binding, not a binding for the parent.
        return ViewDataBinding.<DividerBinding>inflateInternal(
                inflater,
                R.layout.divider,
                root,
                attachToRoot,
                component
            );
    }

    @Deprecated
    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DividerBinding>inflateInternal(
                inflater,
                R.layout.divider,
                null,
                false,
                component
            );
    }

    public static DividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DividerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding for view, so view must have been inflated from
        // R.layout.divider.
        return (DividerBinding)bind(component, view, R.layout.divider);
    }
}
