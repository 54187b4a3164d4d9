/*
 * Holds the one text view of R.layout.single_text in a final field and declares no bindable
 * variables. It creates instances either by inflating the layout or by wrapping a tree already
 * inflated from it. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that make the library call.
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

public abstract class SingleTextBinding3 extends ViewDataBinding {
    // views
    @NonNull
    public final com.talmerel.happybook.views.TraditionalTextView titleView;

    protected SingleTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.talmerel.happybook.views.TraditionalTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    @Deprecated
    @NonNull
    public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is given, it supplies layout parameters for the inflated root view, and
        // attachToRoot decides whether that view is added to root.
        return (SingleTextBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.single_text, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false return the tree detached.
        return (SingleTextBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.single_text, null, false, bindingComponent);
    }
    @Deprecated
    public static SingleTextBinding3 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps views that already exist; the cast throws ClassCastException if the library
        // returns another binding type for R.layout.single_text.
        return (SingleTextBinding3) ViewDataBinding.bind(bindingComponent, view, R.layout.single_text);
    }
    //static bind and inflate methods that infer bindingComponent
    @NonNull
    public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component variant of the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SingleTextBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
