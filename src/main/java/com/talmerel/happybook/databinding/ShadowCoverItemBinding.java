/*
 * Declares the abstract data-binding type for an item layout that exposes a ShadowImageView cover
 * and two TraditionalTextView fields. A concrete subclass hands the three views in through the
 * protected constructor in the order cover, title, author. The static inflate and bind overloads
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with a single layout id, using
 * DataBindingUtil's default component when the caller passes none.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.ShadowImageView;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ShadowCoverItemBinding extends ViewDataBinding {
    @NonNull
    public final ShadowImageView coverImage;
    @NonNull
    public final TraditionalTextView authorText;
    @NonNull
    public final TraditionalTextView titleText;

    /**
     * Parameter order is cover, title, author, which differs from field declaration order. Since
     * the two text views share a type, swapping them in a subclass would still compile.
     */
    protected ShadowCoverItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ShadowImageView coverImage, final TraditionalTextView titleText, final TraditionalTextView authorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        // Every field is final and set exactly once, here.
        this.authorText = authorText;
    }

    @NonNull
    public static ShadowCoverItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShadowCoverItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // Inflates the layout, attaching to root only when attachToRoot is true, then casts the
        // binding.
        return (ShadowCoverItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558621, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShadowCoverItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShadowCoverItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Uses a null parent and no attachment, so the view is returned detached.
        return (ShadowCoverItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558621, null, false, bindingComponent);
    }

    public static ShadowCoverItemBinding bind(@NonNull final View view) {
        // Forwards to the two-argument bind overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShadowCoverItemBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Shares the layout id with inflate, so both paths yield the same binding type.
        return (ShadowCoverItemBinding) ViewDataBinding.bind(bindingComponent, view, 2131558621);
    }
}
