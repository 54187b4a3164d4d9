/*
 * Wraps the layout abstract_two_text and gives typed access to its two text views, with no data
 * variable. The holder sets both texts itself. Overloads without a component fill in
 * DataBindingUtil's default component and pass on to the deprecated overloads, which inflate or
 * bind the layout.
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

/**
 * A numbered search tag: the name and its position. No variables.
 */
public abstract class AbstractTwoTextBinding extends ViewDataBinding {

    @NonNull
    public final TraditionalTextView tvName;

    @NonNull
    public final TraditionalTextView tvPosition;

    /**
     * Both views have the same type, so swapping tvName and tvPosition here still compiles and
     * puts the position text in the name slot.
     */
    protected AbstractTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TraditionalTextView tvName
            , TraditionalTextView tvPosition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvPosition = tvPosition;
    }

    @NonNull
    public static AbstractTwoTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractTwoTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root gives the inflated view its layout params. It is added to root only if
        // attachToRoot is true.
        return ViewDataBinding.<AbstractTwoTextBinding>inflateInternal(inflater, R.layout.abstract_two_text, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AbstractTwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view of abstract_two_text has no layout params
        // until it is added to one.
        return ViewDataBinding.<AbstractTwoTextBinding>inflateInternal(inflater, R.layout.abstract_two_text, null, false, component);
    }

    public static AbstractTwoTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractTwoTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of a tree inflated from abstract_two_text.
        return (AbstractTwoTextBinding) bind(component, view, R.layout.abstract_two_text);
    }
}
