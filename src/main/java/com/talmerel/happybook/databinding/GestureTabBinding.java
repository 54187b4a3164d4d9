/*
 * Gives typed access to the three views of the gesture_tab layout: a GestureLayout, a
 * CommonTabLayout tab bar and a RecyclerView list. The layout has no bindable variable. Callers
 * obtain an instance either by inflating the layout or by binding a view that is already inflated.
 * The overloads without a component pass DataBindingUtil's default component on, and the
 * component-taking overloads call ViewDataBinding with R.layout.gesture_tab and cast the result to
 * this type.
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
import com.talmerel.happybook.views.GestureLayout;

public abstract class GestureTabBinding extends ViewDataBinding {

	@NonNull
	public final GestureLayout gestureLayout;
	@NonNull
	public final CommonTabLayout tabLayout;
	@NonNull
	public final RecyclerView listView;

	/**
	 * The concrete subclass locates the three views and passes them here. They are stored in final
	 * fields, so they cannot change for the life of the binding.
	 */
	protected GestureTabBinding(Object bindingComponent, View root, int localFieldCount, GestureLayout gestureLayout, CommonTabLayout tabLayout, RecyclerView listView) {
		super(bindingComponent, root, localFieldCount);
		this.gestureLayout = gestureLayout;
		this.tabLayout = tabLayout;
		this.listView = listView;
	}

	public static GestureTabBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static GestureTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The view must be the root of an inflated gesture_tab layout, because the layout id given
		// here picks which binding class is built.
		return (GestureTabBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.gesture_tab);
	}

	@NonNull
	public static GestureTabBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static GestureTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// When attachToRoot is true, the inflated tree is added to root; when it is false, root
		// only supplies layout parameters.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static GestureTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (GestureTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gesture_tab, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static GestureTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// With no parent, the returned root is detached and has default layout parameters until a
		// container adds it.
		return (GestureTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gesture_tab, null, false, bindingComponent);
	}
}
