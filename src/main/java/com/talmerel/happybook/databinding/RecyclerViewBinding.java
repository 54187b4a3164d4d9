/*
 * Abstract binding for a layout with a single RecyclerView, exposed as a public final field. The
 * static inflate and bind overloads without a component forward to their deprecated counterparts
 * with DataBindingUtil's default component. Those call ViewDataBinding with this layout's id and
 * cast the result to this type.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;


    protected RecyclerViewBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // The concrete subclass locates the RecyclerView; localFieldCount goes to ViewDataBinding
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the default component per call, then follows the same path as the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is true, the view is added to root; when root is
        // null, attachToRoot has no effect.
        return (RecyclerViewBinding)ViewDataBinding.inflateInternal(inflater, 2131558468, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false are passed, so the returned view is detached.
        return (RecyclerViewBinding)ViewDataBinding.inflateInternal(inflater, 2131558468, null, false, bindingComponent);
    }
    public static RecyclerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id is a RecyclerViewBinding.
        return (RecyclerViewBinding)ViewDataBinding.bind(bindingComponent, view, 2131558468);
    }
}
