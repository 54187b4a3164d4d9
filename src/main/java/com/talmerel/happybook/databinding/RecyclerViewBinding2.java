/*
 * Abstract binding exposing a single RecyclerView field. Callers obtain it through the static
 * inflate or bind overloads, which fill in DataBindingUtil's default component when none is given
 * and delegate to ViewDataBinding with one shared integer constant; the library then constructs
 * the concrete subclass.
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

public abstract class RecyclerViewBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only the view reference is stored here. Dirty tracking and bindings belong to the subclass.
     */
    protected RecyclerViewBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerViewBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the result's root is already in root. With false, the caller must
        // add it.
        return inflateInternal(inflater, 2131558496, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RecyclerViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent, so layout parameters from any eventual parent are not applied during
        // inflation.
        return inflateInternal(inflater, 2131558496, null, false, component);
    }

    public static RecyclerViewBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerViewBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view maps to this binding for the same constant used above.
        return (RecyclerViewBinding2) bind(component, view, 2131558496);
    }
}
