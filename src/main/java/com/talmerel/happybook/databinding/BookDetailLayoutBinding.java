/*
 * Gives typed access to the views of one inflated layout: a cover image, a divider, left and right
 * containers and five text views. Each static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, always with the same integer constant, so the library builds the concrete
 * binding and this abstract type only exposes its fields. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class BookDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final TraditionalTextView titleText;
    @NonNull
    public final TraditionalTextView authorText;
    @NonNull
    public final TraditionalTextView categoryText;
    @NonNull
    public final TraditionalTextView wordCountText;
    @NonNull
    public final TraditionalTextView statusText;

    /**
     * Views arrive by position, and their order here differs from the field order: divider comes
     * after the two containers. Several arguments share a type (two LinearLayout, five
     * TraditionalTextView), so a caller that swaps two of them gets the wrong views in the fields
     * with no cast error.
     */
    protected BookDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage
        , LinearLayout leftContainer
        , LinearLayout rightContainer
        , View divider
        , TraditionalTextView titleText
        , TraditionalTextView authorText
        , TraditionalTextView categoryText
        , TraditionalTextView wordCountText
        , TraditionalTextView statusText
        ) {
        // The local field count goes straight to ViewDataBinding, which sizes its table of
        // observed fields from it.
        super(_bindingComponent, _root, _localFieldCount
            );
        this.coverImage = coverImage;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.divider = divider;
        this.titleText = titleText;
        this.authorText = authorText;
        this.categoryText = categoryText;
        this.wordCountText = wordCountText;
        this.statusText = statusText;
    }

    @NonNull
    public static BookDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BookDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated view is also added to root. With a null root and false,
     * the binding's root view stays detached.
     */
    @NonNull
    @Deprecated
    public static BookDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, 2131558648, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static BookDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, 2131558648, null, false, component);
    }

    /**
     * Wraps an already inflated view. The cast below succeeds only if the library resolves that
     * view to a binding of this type.
     */
    public static BookDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BookDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (BookDetailLayoutBinding) bind(component, view, 2131558648);
    }
}
