/*
 * Wraps the layout activity_red_envelope: a header held as TripleTextBinding2, a CommonTabLayout
 * and a RecyclerView, with no data variable. The holder wires the tabs, list adapter and header
 * texts itself. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which inflate or bind activity_red_envelope and cast the result.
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

import com.flyco.tablayout.CommonTabLayout;
import com.talmerel.happybook.R;

/**
 * The red envelope screen: the included header, the tab bar and the list. No variables.
 */
public abstract class ActivityRedEnvelopeBinding extends ViewDataBinding {

    /**
     * Typed as TripleTextBinding2 rather than a View, so the header's own views are reached
     * through this object.
     */
    @NonNull
    public final TripleTextBinding2 header;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommonTabLayout tabLayout;

    /**
     * Every argument has a distinct type, so the compiler catches a mix-up in argument order here.
     */
    protected ActivityRedEnvelopeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TripleTextBinding2 header
            , RecyclerView recyclerView
            , CommonTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static ActivityRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params whether or not attachToRoot adds the tree to it.
        return ViewDataBinding.<ActivityRedEnvelopeBinding>inflateInternal(inflater, R.layout.activity_red_envelope, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRedEnvelopeBinding>inflateInternal(inflater, R.layout.activity_red_envelope, null, false, component);
    }

    public static ActivityRedEnvelopeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRedEnvelopeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of an activity_red_envelope tree.
        return (ActivityRedEnvelopeBinding) bind(component, view, R.layout.activity_red_envelope);
    }
}
