/*
 * Abstract binding for a layout with two RecyclerViews, a SwipeRefreshLayout, a CommonTabLayout
 * and a ViewFlipper. Each view is a final public field that the constructor sets once, and no
 * variables are declared. The static inflate and bind overloads differ only in whether a parent is
 * given and which component is used. Those without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which call ViewDataBinding with
 * one fixed numeric id and cast the result.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.CommonTabLayout;

public abstract class TabListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView primaryList;
        @NonNull

    public final RecyclerView secondaryList;
        @NonNull

    public final SwipeRefreshLayout refreshLayout;
        @NonNull

    public final CommonTabLayout tabLayout;
        @NonNull

    public final ViewFlipper viewFlipper;
        protected TabListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView primaryList
        , RecyclerView secondaryList
        , SwipeRefreshLayout refreshLayout
        , CommonTabLayout tabLayout
        , ViewFlipper viewFlipper
        ) {
            // Fields are filled from the arguments after the base constructor returns. The caller
            // decides which view goes to which parameter, so the parameter order is the contract.
            super(_bindingComponent, _root, _localFieldCount);
                    this.primaryList = primaryList;
                    this.secondaryList = secondaryList;
                    this.refreshLayout = refreshLayout;
                    this.tabLayout = tabLayout;
                    this.viewFlipper = viewFlipper;
                }

    @NonNull
    public static TabListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the tree detached from any hierarchy.
        return (TabListBinding) ViewDataBinding.inflateInternal(inflater, 2131558575, null, false, component);
    }

    @NonNull
    public static TabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, attachToRoot true adds the inflated tree to it, while false only uses the
        // parent for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TabListBinding) ViewDataBinding.inflateInternal(inflater, 2131558575, root, attachToRoot, component);
    }

    public static TabListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree instead of inflating one. The id here must equal the one
        // used in every inflate overload.
        return (TabListBinding) ViewDataBinding.bind(component, view, 2131558575);
    }
}
