/*
 * Holds five TraditionalTextView references for a layout that has no bound variables. inflate
 * builds the layout and returns its binding, and bind wraps a view already built from it. The
 * shorter overloads pass DataBindingUtil's default component on to the deprecated forms, which do
 * the work.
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

public abstract class FiveTextViewBinding extends ViewDataBinding {

    @NonNull
    public final TraditionalTextView textOne;

    @NonNull
    public final TraditionalTextView textTwo;

    @NonNull
    public final TraditionalTextView textThree;

    @NonNull
    public final TraditionalTextView textFour;

    @NonNull
    public final TraditionalTextView textFive;

    /**
     * Each view argument is stored in the field of the same name, so the caller decides which view
     * is which; the fields are final and cannot be swapped later.
     */
    protected FiveTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TraditionalTextView textOne, TraditionalTextView textTwo, TraditionalTextView textThree
            , TraditionalTextView textFour, TraditionalTextView textFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    @NonNull
    public static FiveTextViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FiveTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FiveTextViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All four entry points share one layout integer; change them together, or bind will not
        // match views built by inflate.
        return ViewDataBinding.<FiveTextViewBinding>inflateInternal(inflater,
                2131558701, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FiveTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root is returned detached, and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<FiveTextViewBinding>inflateInternal(inflater,
                2131558701, null, false, component);
    }

    public static FiveTextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FiveTextViewBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // The cast assumes the view was built from this layout.
        return (FiveTextViewBinding)bind(component, view, 2131558701);
    }
}
