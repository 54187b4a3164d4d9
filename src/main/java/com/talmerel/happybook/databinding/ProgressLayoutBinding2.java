/*
 * Abstract binding exposing one MaterialProgress as a public final field. The static inflate and
 * bind overloads supply the default component when none is given and all pass the same integer
 * constant to ViewDataBinding, which creates the concrete subclass.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.MaterialProgress;

public abstract class ProgressLayoutBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialProgress progress;

    /**
     * The subclass passes the progress view already cast. The local field count is forwarded
     * unchanged to ViewDataBinding.
     */
    protected ProgressLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialProgress progress
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.progress = progress;
    }

    @NonNull
    public static ProgressLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProgressLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProgressLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a root with attachToRoot false lets the parent's layout parameters apply without
        // attaching the view.
        return inflateInternal(inflater, 2131558554, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ProgressLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the root view itself.
        return inflateInternal(inflater, 2131558554, null, false, component);
    }

    public static ProgressLayoutBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProgressLayoutBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only when the view resolves to this binding type for the same constant.
        return (ProgressLayoutBinding2) bind(component, view, 2131558554);
    }
}
