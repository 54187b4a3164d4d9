/*
 * Gives typed access to the triple_text layout: three TraditionalTextViews and a separator view,
 * with no bindable variable. Callers get an instance either by inflating the layout or by binding
 * an inflated view. The overloads without a component pass DataBindingUtil's default component to
 * the ones that call ViewDataBinding with R.layout.triple_text and cast the result.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class TripleTextBinding2 extends ViewDataBinding {

	@NonNull
	public final TraditionalTextView firstText;
	@NonNull
	public final TraditionalTextView secondText;
	@NonNull
	public final View separatorView;
	@NonNull
	public final TraditionalTextView thirdText;

	/**
	 * The parameters take the three texts first and the separator last, even though the fields
	 * declare the separator before thirdText, so subclasses must pass arguments in parameter
	 * order.
	 */
	protected TripleTextBinding2(Object bindingComponent, View root, int localFieldCount, TraditionalTextView firstText, TraditionalTextView secondText, TraditionalTextView thirdText, View separatorView) {
		super(bindingComponent, root, localFieldCount);
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.separatorView = separatorView;
	}

	public static TripleTextBinding2 bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static TripleTextBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast depends on the binding class registered for triple_text extending this type.
		return (TripleTextBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.triple_text);
	}

	@NonNull
	public static TripleTextBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static TripleTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Forwards with the default component, so both inflate paths build the same binding class.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static TripleTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// When attachToRoot is true the tree is added to root; when it is false, root only
		// provides layout parameters.
		return (TripleTextBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.triple_text, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static TripleTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent, so the caller must attach the returned root view itself.
		return (TripleTextBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.triple_text, null, false, bindingComponent);
	}
}
