/*
 * Holds the two RecyclerViews of the dual_list layout and the static factories that inflate that
 * layout or bind a view already built from it. Calls without a component pick DataBindingUtil's
 * default and fall through to the deprecated overloads, which hand R.layout.dual_list to
 * ViewDataBinding. The library returns the concrete subclass, typed here as this abstract class.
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

import com.talmerel.happybook.R;

public abstract class DualListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerFirst;
    @NonNull
    public final RecyclerView recyclerSecond;

    /**
     * recyclerFirst and recyclerSecond are stored in argument order, so a subclass that swapped
     * them would compile but route each list's data to the other view.
     */
    protected DualListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerFirst, RecyclerView recyclerSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
    }

    @NonNull
    public static DualListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching, done through the component
        // overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DualListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DualListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DualListBinding>inflateInternal(
                inflater,
                R.layout.dual_list,
                root,
                attachToRoot,
                component
            );
    }

    @Deprecated
    @NonNull
    public static DualListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DualListBinding>inflateInternal(
                inflater,
                R.layout.dual_list,
                null,
                false,
                component
            );
    }

    public static DualListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DualListBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view tree inflated from dual_list, because the cast assumes the library
        // found a binding of this type.
        return (DualListBinding)bind(component, view, R.layout.dual_list);
    }
}
