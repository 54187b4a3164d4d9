/*
 * Declares the abstract data-binding type for a layout whose binding exposes one RecyclerView,
 * together with the static factories for it. The inflate overloads without a component fill in
 * DataBindingUtil's default component and forward to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with one fixed layout id and cast the result. The bind pair
 * follows the same pattern through ViewDataBinding.bind with that same id.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding5 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerListBinding5(final Object _bindingComponent, final View _root, final int _localFieldCount, final RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored once; the concrete subclass chooses which inflated view it passes.
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerListBinding5 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Forwards with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerListBinding5 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // Attaches the inflated view to root only if attachToRoot is true; the cast fails if the
        // layout id resolves to another binding class.
        return (RecyclerListBinding5) ViewDataBinding.inflateInternal(inflater, 2131558495, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerListBinding5 inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerListBinding5 inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Inflates without a parent, so the view comes back detached.
        return (RecyclerListBinding5) ViewDataBinding.inflateInternal(inflater, 2131558495, null, false, bindingComponent);
    }

    public static RecyclerListBinding5 bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerListBinding5 bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Same layout id as the inflate overloads, so the cast target is the same.
        return (RecyclerListBinding5) ViewDataBinding.bind(bindingComponent, view, 2131558495);
    }
}
