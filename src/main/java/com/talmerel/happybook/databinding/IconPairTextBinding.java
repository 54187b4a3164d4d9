/*
 * Gives typed access to the icon_pair_text layout: a left and a right ImageView and four
 * TraditionalTextViews. The layout has no bindable variable, so callers fill these views directly
 * through the public fields. The static bind and inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads call
 * ViewDataBinding with R.layout.icon_pair_text and cast the result to this type.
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

public abstract class IconPairTextBinding extends ViewDataBinding {

	@NonNull
	public final ImageView leftIcon;
	@NonNull
	public final ImageView rightIcon;
	@NonNull
	public final TraditionalTextView firstText;
	@NonNull
	public final TraditionalTextView secondText;
	@NonNull
	public final TraditionalTextView thirdText;
	@NonNull
	public final TraditionalTextView fourthText;

	/**
	 * The concrete subclass passes the two icons first and then the four text views, in the same
	 * order as the parameters. Swapping two arguments of the same type would compile but point a
	 * field at the wrong view.
	 */
	protected IconPairTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon, ImageView rightIcon, TraditionalTextView firstText, TraditionalTextView secondText, TraditionalTextView thirdText, TraditionalTextView fourthText) {
		super(bindingComponent, root, localFieldCount);
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.fourthText = fourthText;
	}

	public static IconPairTextBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static IconPairTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast succeeds only when the binding registered for the icon_pair_text layout extends
		// this class.
		return (IconPairTextBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.icon_pair_text);
	}

	@NonNull
	public static IconPairTextBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static IconPairTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Goes through the component-taking overload below with the default component, so both
		// paths build the same binding class.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static IconPairTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// attachToRoot decides whether the inflated tree is added to root or only takes its layout
		// parameters from it.
		return (IconPairTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.icon_pair_text, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static IconPairTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent, so the caller must attach the returned root view itself.
		return (IconPairTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.icon_pair_text, null, false, bindingComponent);
	}
}
