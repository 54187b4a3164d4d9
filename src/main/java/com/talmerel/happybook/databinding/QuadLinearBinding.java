/*
 * Typed holder for the quad_linear layout: four linear layouts and a title text, kept in final
 * public fields. The data binding library builds the concrete subclass, which hands the views to
 * the protected constructor. Callers use the static inflate overloads for a new view tree, or bind
 * for one inflated from quad_linear earlier. The overloads without a component fill in
 * DataBindingUtil's default and pass through to the deprecated forms, which alone name the layout
 * resource.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class QuadLinearBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearOne;
    @NonNull
    public final LinearLayout linearTwo;
    @NonNull
    public final LinearLayout linearThree;
    @NonNull
    public final LinearLayout linearFour;
    @NonNull
    public final TraditionalTextView titleText;

    /**
     * Views arrive in declaration order; the subclass must pass linearOne to linearFour in that
     * order for each field to match its layout.
     */
    protected QuadLinearBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout linearOne
            , LinearLayout linearTwo
            , LinearLayout linearThree
            , LinearLayout linearFour
            , TraditionalTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.linearThree = linearThree;
        this.linearFour = linearFour;
        this.titleText = titleText;
    }

    @NonNull
    public static QuadLinearBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuadLinearBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root,
                                            boolean attachToRoot,
                                            @Nullable Object b_component) {
        // When attachToRoot is false, root only provides layout params and may be null.
        return ViewDataBinding.<QuadLinearBinding>inflateInternal(inflater, R.layout.quad_linear, root, attachToRoot, b_component);
    }

    @NonNull
    public static QuadLinearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuadLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object b_component) {
        // Inflates with no parent, so the root view comes back detached.
        return ViewDataBinding.<QuadLinearBinding>inflateInternal(inflater, R.layout.quad_linear, null, false, b_component);
    }

    public static QuadLinearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuadLinearBinding bind(@NonNull View view, @Nullable Object b_component) {
        // The view must have been inflated from quad_linear with data binding for the cast to this
        // type to succeed.
        return (QuadLinearBinding) bind(b_component, view, R.layout.quad_linear);
    }
}
