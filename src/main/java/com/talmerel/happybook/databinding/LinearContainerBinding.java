/*
 * Declares the abstract data-binding type for a layout whose binding exposes one LinearLayout as
 * container. It also provides the static entry points that create or find such a binding. The
 * inflate overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal with a single fixed layout id
 * and cast the result. The bind pair works the same way through ViewDataBinding.bind, using that
 * same layout id.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    protected LinearContainerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        // Kept as given; a concrete subclass decides which inflated view is passed in.
        this.container = container;
    }

    @NonNull
    public static LinearContainerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LinearContainerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // Inflates the layout and adds it to root only when attachToRoot is true; the cast fails
        // if that layout id maps to another binding class.
        return (LinearContainerBinding) ViewDataBinding.inflateInternal(inflater, 2131558595, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LinearContainerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LinearContainerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // A null parent and false attach flag mean the new view is returned unattached.
        return (LinearContainerBinding) ViewDataBinding.inflateInternal(inflater, 2131558595, null, false, bindingComponent);
    }

    public static LinearContainerBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LinearContainerBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Reuses the same layout id as inflate, so bind and inflate resolve to the same binding
        // class.
        return (LinearContainerBinding) ViewDataBinding.bind(bindingComponent, view, 2131558595);
    }
}
