/*
 * Holds final references to nine views of R.layout.home_tab, among them two recycler views, a tab
 * layout and a view flipper, and declares no bindable variables. A subclass fills these fields
 * through the protected constructor. Callers get an instance from inflate, which creates the
 * layout, or from bind, which wraps a tree already inflated from it. Each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to the deprecated overload
 * that makes the library call.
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

public abstract class HomeTabBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.view.View headerView;
    @NonNull
    public final android.widget.LinearLayout tabContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.talmerel.happybook.views.NestRecyclerView nestRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout tabLayout;
    @NonNull
    public final com.vlibrary.view.UITextView titleView;
    @NonNull
    public final com.talmerel.happybook.views.TraditionalTextView subtitleView;
    @NonNull
    public final android.widget.ViewFlipper flipper;

    /**
     * Each view is assigned once to a final field, and a subclass must pass the views in exactly
     * this parameter order.
     */
    protected HomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View headerView, android.widget.LinearLayout tabContainer
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.talmerel.happybook.views.NestRecyclerView nestRecyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerView, com.flyco.tablayout.CommonTabLayout tabLayout
        , com.vlibrary.view.UITextView titleView, com.talmerel.happybook.views.TraditionalTextView subtitleView
        , android.widget.ViewFlipper flipper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.tabContainer = tabContainer;
        this.rootLayout = rootLayout;
        this.nestRecyclerView = nestRecyclerView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.flipper = flipper;
    }

    @Deprecated
    @NonNull
    public static HomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is not null, it provides layout parameters for the inflated root view, and
        // attachToRoot decides whether that view is added to root, as in LayoutInflater.
        return (HomeTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_tab, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static HomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated tree stays detached and its root gets no parent layout
        // parameters.
        return (HomeTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_tab, null, false, bindingComponent);
    }
    @Deprecated
    public static HomeTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Creates no views; it wraps the given tree, which must have come from R.layout.home_tab
        // for the cast to hold.
        return (HomeTabBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.home_tab);
    }
    //static bind and inflate methods that infer bindingComponent
    @NonNull
    public static HomeTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Default-component variant of the two-argument inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
