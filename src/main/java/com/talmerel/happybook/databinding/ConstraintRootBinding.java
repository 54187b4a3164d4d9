/*
 * Typed holder for the constraint_root layout, whose only exposed view is its root
 * ConstraintLayout. The static inflate overloads build the view tree and binding in one step,
 * while bind wraps a view that already came from constraint_root. All of them go through the data
 * binding library, which supplies the concrete subclass. No variables are declared, so the binding
 * only gives access to rootLayout.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;

public abstract class ConstraintRootBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * rootLayout is assigned once here and is final, so later reads always see this same view.
     */
    protected ConstraintRootBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ConstraintRootBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConstraintRootBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object b_component) {
        // Both overload families end in inflateInternal with constraint_root; the shorter forms
        // only add the default component.
        return ViewDataBinding.<ConstraintRootBinding>inflateInternal(inflater, R.layout.constraint_root, root, attachToRoot, b_component);
    }

    @NonNull
    public static ConstraintRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConstraintRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object b_component) {
        return ViewDataBinding.<ConstraintRootBinding>inflateInternal(inflater, R.layout.constraint_root, null, false, b_component);
    }

    public static ConstraintRootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConstraintRootBinding bind(@NonNull View view, @Nullable Object b_component) {
        // Needs a view that was inflated from constraint_root with data binding for the cast to
        // this type to succeed.
        return (ConstraintRootBinding) bind(b_component, view, R.layout.constraint_root);
    }
}
