/*
 * Gives typed access to the icon_text layout: one ImageView and two TraditionalTextViews. The
 * layout has no bindable variable, so callers set icons and text directly through the public
 * fields. Factories either inflate the layout or attach to an inflated view. The overloads without
 * a component pass DataBindingUtil's default component on to the ones that call ViewDataBinding
 * with R.layout.icon_text and cast the result to this type.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class IconTextBinding2 extends ViewDataBinding {

	@NonNull
	public final ImageView iconView;
	@NonNull
	public final TraditionalTextView firstText;
	@NonNull
	public final TraditionalTextView secondText;

	/**
	 * The concrete subclass supplies the icon and then the two text views, in parameter order. The
	 * two text views share a type, so swapping them would compile unnoticed.
	 */
	protected IconTextBinding2(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TraditionalTextView firstText, TraditionalTextView secondText) {
		super(bindingComponent, root, localFieldCount);
		this.iconView = iconView;
		this.firstText = firstText;
		this.secondText = secondText;
	}

	public static IconTextBinding2 bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static IconTextBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Relies on the binding class registered for R.layout.icon_text extending this type;
		// otherwise the cast fails.
		return (IconTextBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.icon_text);
	}

	@NonNull
	public static IconTextBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static IconTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component, just as the single-argument inflate does.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static IconTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (IconTextBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.icon_text, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static IconTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with a null parent and no attachment, so the returned root has no layout
		// parameters from a container.
		return (IconTextBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.icon_text, null, false, bindingComponent);
	}
}
