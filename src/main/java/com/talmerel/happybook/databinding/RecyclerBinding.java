/*
 * Holds the single RecyclerView of a list layout and provides the inflate and bind factories for
 * it. Subclasses such as ConstraintRecyclerBinding2 and LinearRecyclerBinding2 locate the view and
 * pass it in through the protected constructor. Every factory uses the same layout id, together
 * with either the default binding component or one passed in.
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

public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The recyclerView field is final and set only here, so every subclass must supply a view when
     * it is constructed.
     */
    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object
            component) {
        // Inflates with no parent and without attaching, leaving the caller to place the root into
        // a hierarchy.
        return (RecyclerBinding) ViewDataBinding.inflateInternal(inflater, 2131558470, null, false, component);
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot, @Nullable Object component) {
        // Shares the layout id with every other factory here; if attachToRoot is true, the new
        // views are added to root.
        return (RecyclerBinding) ViewDataBinding.inflateInternal(inflater, 2131558470, root, attachToRoot, component);
    }

    public static RecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from the layout this id refers to, because that id
        // drives the lookup.
        return (RecyclerBinding) ViewDataBinding.bind(component, view, 2131558470);
    }
}
