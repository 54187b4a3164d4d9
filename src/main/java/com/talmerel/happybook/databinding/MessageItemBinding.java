/*
 * Gives typed access to the message_item layout and carries one bindable MyMessageBean. The views
 * are a ConstraintLayout root, an indicator view, an icon and three text views for the abstract,
 * the time and the title. Static factories inflate the layout or bind an inflated view. The
 * overloads without a component pass DataBindingUtil's default component to the ones that call
 * ViewDataBinding with R.layout.message_item. Copying the bean's fields into the views is the
 * subclass's job, through setBean.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.MyMessageBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class MessageItemBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final View indicatorView;
	@NonNull
	public final ImageView iconView;
	@NonNull
	public final TraditionalTextView abstractText;
	@NonNull
	public final TraditionalTextView timeText;
	@NonNull
	public final TraditionalTextView titleText;
	/**
	 * Holds the message last passed to setBean. The subclass reads it during executeBindings to
	 * fill the views, and getBean returns it.
	 */
	@Bindable
	protected MyMessageBean bean;

	/**
	 * The text views arrive as abstract, time and title, in that order. This differs from how they
	 * appear on screen, so subclasses must match the parameter order exactly.
	 */
	protected MessageItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, View indicatorView, ImageView iconView, TraditionalTextView abstractText, TraditionalTextView timeText, TraditionalTextView titleText) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.indicatorView = indicatorView;
		this.iconView = iconView;
		this.abstractText = abstractText;
		this.timeText = timeText;
		this.titleText = titleText;
	}

	public static MessageItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MessageItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The view must be a root inflated from message_item for the cast to succeed.
		return (MessageItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.message_item);
	}

	@NonNull
	public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Forwards to the four-argument overload with the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (MessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_item, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// No parent is given, so a list adapter using this overload gets a root without parent
		// layout parameters.
		return (MessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_item, null, false, bindingComponent);
	}

	@Nullable
	public MyMessageBean getBean() {
		return bean;
	}

	/**
	 * Implementations store the bean and schedule a rebind; null is accepted and empties the row's
	 * texts.
	 */
	public abstract void setBean(@Nullable MyMessageBean bean);
}
