/*
 * Holds the single recycler view of R.layout.recycler_only in a final field and declares no
 * bindable variables. inflate creates the layout, and bind wraps a tree already inflated from it.
 * The overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that make the library call.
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

public abstract class RecyclerOnlyBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RecyclerOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @Deprecated
    @NonNull
    public static RecyclerOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is not null, it gives the inflated root view its layout parameters, and
        // attachToRoot decides whether that view is added to root.
        return (RecyclerOnlyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_only, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static RecyclerOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the returned tree is detached.
        return (RecyclerOnlyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_only, null, false, bindingComponent);
    }
    @Deprecated
    public static RecyclerOnlyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps existing views; the cast throws ClassCastException if the library returns another
        // binding type for this layout.
        return (RecyclerOnlyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.recycler_only);
    }
    //static bind and inflate methods that infer bindingComponent
    @NonNull
    public static RecyclerOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component variant of the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerOnlyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
