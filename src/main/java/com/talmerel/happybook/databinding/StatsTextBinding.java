/*
 * Abstract binding for a layout with two plain Views and four TraditionalTextView children, held
 * as public final fields that the constructor sets once. Instances come from the static inflate or
 * bind factories. The short overloads supply DataBindingUtil's default component and forward to
 * the deprecated overloads, which call ViewDataBinding with this layout's id and cast the result
 * to this type. The concrete subclass passes the views in the order firstView, secondView,
 * textOne, textTwo, textThree, textFour.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StatsTextBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View firstView;
    @NonNull
    public final android.view.View secondView;
    @NonNull
    public final com.talmerel.happybook.views.TraditionalTextView textOne;
    @NonNull
    public final com.talmerel.happybook.views.TraditionalTextView textTwo;
    @NonNull
    public final com.talmerel.happybook.views.TraditionalTextView textThree;
    @NonNull
    public final com.talmerel.happybook.views.TraditionalTextView textFour;


    protected StatsTextBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View firstView
        , android.view.View secondView
        , com.talmerel.happybook.views.TraditionalTextView textOne
        , com.talmerel.happybook.views.TraditionalTextView textTwo
        , com.talmerel.happybook.views.TraditionalTextView textThree
        , com.talmerel.happybook.views.TraditionalTextView textFour
    ) {
        // Argument order alone decides which field gets which view: firstView and secondView share
        // a type, as do the four text views, so swapped arguments still compile.
        super(bindingComponent, root, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    @NonNull
    public static StatsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the default component per call, then takes the same path as the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StatsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is true, the view is added to root; when root is
        // null, attachToRoot has no effect.
        return (StatsTextBinding)ViewDataBinding.inflateInternal(inflater, 2131558553, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StatsTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StatsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false are passed, so the returned view is detached and the caller must
        // add it.
        return (StatsTextBinding)ViewDataBinding.inflateInternal(inflater, 2131558553, null, false, bindingComponent);
    }
    public static StatsTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StatsTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id is a StatsTextBinding.
        return (StatsTextBinding)ViewDataBinding.bind(bindingComponent, view, 2131558553);
    }
}
