/*
 * Exposes a single title text view of one layout through a final field. Its bind and inflate entry
 * points all reach ViewDataBinding with the same layout id, and overloads without a component use
 * DataBindingUtil's default one. Being abstract with no variables, it is the view-holder type that
 * a concrete subclass fills in.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class SingleTextBinding extends ViewDataBinding {
    @NonNull
    public final TraditionalTextView titleText;

    /**
     * Subclasses supply the title view found in the layout; the field is final, so it cannot be
     * replaced later.
     */
    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TraditionalTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public static SingleTextBinding bind(@NonNull View view) {
        return SingleTextBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleTextBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding for the view, which is valid only when the view came from
        // this layout id.
        return (SingleTextBinding) ViewDataBinding.bind(component, view, 2131558619);
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return SingleTextBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return SingleTextBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleTextBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558619, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SingleTextBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and no attach mean the caller must add the returned root view to a parent.
        return ViewDataBinding.inflateInternal(inflater, 2131558619, null, false, component);
    }
}
