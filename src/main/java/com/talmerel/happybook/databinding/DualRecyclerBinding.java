/*
 * Declares the base binding for a layout with two RecyclerViews, exposed as final fields set once
 * in the constructor. It has no bindable variable. All the static bind and inflate overloads
 * resolve through ViewDataBinding with one layout ID, and the overloads without a component
 * argument forward to the ones that take DataBindingUtil's default component.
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

public abstract class DualRecyclerBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView firstRecycler;
    @NonNull
    public final RecyclerView secondRecycler;


    /**
     * The local field count goes straight to ViewDataBinding, which sizes its observable-field
     * tracking from it.
     */
    protected DualRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView firstRecycler
            , RecyclerView secondRecycler
    ) {
		super(_bindingComponent, _root, _localFieldCount);

        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
    }

	public static DualRecyclerBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DualRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
		return (DualRecyclerBinding)ViewDataBinding.bind(component, view, 2131558487);
	}

	@NonNull
	public static DualRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DualRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DualRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (DualRecyclerBinding)ViewDataBinding.inflateInternal(inflater, 2131558487, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static DualRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null parent with attachToRoot false, so the returned root is detached and the
		// caller must add it to a container.
		return (DualRecyclerBinding)ViewDataBinding.inflateInternal(inflater, 2131558487, (ViewGroup)null, false, component);
	}

}
