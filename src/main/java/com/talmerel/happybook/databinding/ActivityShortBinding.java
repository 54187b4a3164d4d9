/*
 * Wraps the layout activity_short, whose only exposed view is a RecyclerView, and declares no data
 * variable. The adapter and layout manager must come from whoever holds the binding. The overloads
 * without a component fill in DataBindingUtil's default component before calling the deprecated
 * ones.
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

/**
 * The short video screen: one list. No variables.
 */
public abstract class ActivityShortBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The list is stored once in a final field after the superclass is built.
     */
    protected ActivityShortBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityShortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root, the list's parent layout params apply even when attachToRoot is
        // false.
        return ViewDataBinding.<ActivityShortBinding>inflateInternal(inflater, R.layout.activity_short, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root means the inflated tree gets no layout params until it is added to a parent.
        return ViewDataBinding.<ActivityShortBinding>inflateInternal(inflater, R.layout.activity_short, null, false, component);
    }

    public static ActivityShortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShortBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_short tree, since the result is cast to this type.
        return (ActivityShortBinding) bind(component, view, R.layout.activity_short);
    }
}
