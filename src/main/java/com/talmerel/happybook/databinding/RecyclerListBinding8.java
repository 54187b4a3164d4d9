/*
 * Gives typed access to the one RecyclerView in the recycler_list_8 layout, with no bindable
 * variable. Callers get an instance either by inflating the layout or by binding a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component to
 * the ones that call ViewDataBinding with R.layout.recycler_list_8 and cast the result to this
 * type.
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

public abstract class RecyclerListBinding8 extends ViewDataBinding {

	@NonNull
	public final RecyclerView listView;

	/**
	 * The concrete subclass passes in the list view it located; the final field keeps that
	 * reference for the life of the binding.
	 */
	protected RecyclerListBinding8(Object bindingComponent, View root, int localFieldCount, RecyclerView listView) {
		super(bindingComponent, root, localFieldCount);
		this.listView = listView;
	}

	public static RecyclerListBinding8 bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static RecyclerListBinding8 bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The view has to come from recycler_list_8, since that layout id chooses the binding
		// class that is cast here.
		return (RecyclerListBinding8) ViewDataBinding.bind(bindingComponent, view, R.layout.recycler_list_8);
	}

	@NonNull
	public static RecyclerListBinding8 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static RecyclerListBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot chooses between adding the tree to root and only taking layout parameters
		// from it.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RecyclerListBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (RecyclerListBinding8) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_list_8, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static RecyclerListBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent, so the caller attaches the returned root and sets up the list
		// adapter.
		return (RecyclerListBinding8) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_list_8, null, false, bindingComponent);
	}
}
