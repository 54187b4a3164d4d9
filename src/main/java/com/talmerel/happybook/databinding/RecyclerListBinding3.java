/*
 * Wraps a layout through a single RecyclerView field, mRecyclerView. The inflate and bind
 * overloads without a component add DataBindingUtil.getDefaultComponent() and delegate to those
 * with one. Those call ViewDataBinding with one integer layout id and cast the result.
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

public abstract class RecyclerListBinding3 extends ViewDataBinding {
    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * The RecyclerView is stored once in a final field, so it cannot be replaced after
     * construction.
     */
    protected RecyclerListBinding3(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.mRecyclerView = recyclerView;
    }

    public static RecyclerListBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerListBinding3 bind(@NonNull View view, @Nullable Object obj) {
        // The cast holds only for a view that came from the layout with this id.
        return (RecyclerListBinding3) ViewDataBinding.bind(obj, view, 2131558490);
    }

    @NonNull
    public static RecyclerListBinding3 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerListBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerListBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // viewGroup and z pass straight to inflateInternal; with z true the inflated root is added
        // to viewGroup.
        return (RecyclerListBinding3) ViewDataBinding.inflateInternal(layoutInflater, 2131558490, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static RecyclerListBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (RecyclerListBinding3) ViewDataBinding.inflateInternal(layoutInflater, 2131558490, null, false, obj);
    }
}
