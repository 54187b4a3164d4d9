/*
 * Abstract binding that exposes twelve views of the include_18x_show layout as final fields and
 * declares no variables. A subclass passes every view once to the constructor. Because nothing
 * here binds data, callers work with the views through these fields. Its inflate and bind
 * overloads fall back to DataBindingUtil's default component and end in ViewDataBinding with
 * R.layout.include_18x_show.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

/**
 * The adult content notice shown over a book: a message, an icon and the enter, close and back
 * buttons. No variables.
 */
public abstract class EmptyStateView extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionLayout;

    /**
     * btnBack, btnClose and btnEnter are typed as plain View, so only View methods are available
     * without a cast.
     */
    @NonNull
    public final View btnBack;

    @NonNull
    public final View btnClose;

    @NonNull
    public final View btnEnter;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * A ConstraintLayout Guideline, which positions other views and draws nothing itself.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TraditionalTextView titleText;

    @NonNull
    public final TraditionalTextView messageText;

    @NonNull
    public final TraditionalTextView tipText;

    @NonNull
    public final View maskView;

    protected EmptyStateView(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout actionLayout
            , View btnBack
            , View btnClose
            , View btnEnter
            , ConstraintLayout rootLayout
            , LinearLayout contentLayout
            , Guideline guideline
            , ImageView iconImage
            , TraditionalTextView titleText
            , TraditionalTextView messageText
            , TraditionalTextView tipText
            , View maskView) {
        // The parameter order fixes which view lands in which field; swapping two of the same type
        // would still compile but store the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnEnter = btnEnter;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.tipText = tipText;
        this.maskView = maskView;
    }

    @NonNull
    public static EmptyStateView inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyStateView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyStateView inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflation and the choice of concrete binding class go through the layout id
        // R.layout.include_18x_show.
        return ViewDataBinding.<EmptyStateView>inflateInternal(inflater, R.layout.include_18x_show, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EmptyStateView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view comes back detached and the inflater does not apply its root
        // layout params.
        return ViewDataBinding.<EmptyStateView>inflateInternal(inflater, R.layout.include_18x_show, null, false, component);
    }

    public static EmptyStateView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyStateView bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.include_18x_show.
        return (EmptyStateView) bind(component, view, R.layout.include_18x_show);
    }
}
