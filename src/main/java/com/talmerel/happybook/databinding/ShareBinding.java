/*
 * Declares the base binding for a layout driven by one ShareBean variable and exposing no view
 * fields. The static overloads bind an existing view or inflate the layout through ViewDataBinding
 * with a single layout ID. When no component is given, they default to the one from
 * DataBindingUtil.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.ShareBean;

public abstract class ShareBinding extends ViewDataBinding {


	/**
	 * getShare returns this field as it is, which is null until something assigns it. setShare is
	 * abstract and provides no default storage.
	 */
	@Bindable
	protected ShareBean share;

	protected ShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setShare(@Nullable ShareBean item);

	@Nullable
	public ShareBean getShare() {
		return this.share;
	}

	public static ShareBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ShareBinding bind(@NonNull View view, @Nullable Object component) {
		return (ShareBinding)ViewDataBinding.bind(component, view, 2131558691);
	}

	@NonNull
	public static ShareBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true the inflated tree is added to root, but the returned binding
		// still belongs to the inflated layout.
		return (ShareBinding)ViewDataBinding.inflateInternal(inflater, 2131558691, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ShareBinding)ViewDataBinding.inflateInternal(inflater, 2131558691, (ViewGroup)null, false, component);
	}
}
