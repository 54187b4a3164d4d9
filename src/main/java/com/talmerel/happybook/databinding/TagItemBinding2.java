/*
 * Gives typed access to the views of the tag_item_2 layout and creates instances of itself from
 * that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.tag_item_2. Both bind overloads end in the base class bind with the same id. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The constructor is
 * reachable only from a subclass, which hands in views it has already looked up, so each public
 * field is set once and afterwards only read by callers.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TagView;
import com.talmerel.happybook.views.TraditionalTextView;

/**
 * A book row: cover, badges, two tags and the title, subtitle, status, count and price texts.
 * No variables.
 */
public abstract class TagItemBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final View divider;

    @NonNull
    public final TagView tagFirst;

    @NonNull
    public final TagView tagSecond;

    @NonNull
    public final View lineView;

    @NonNull
    public final TraditionalTextView tvStatus;

    @NonNull
    public final TraditionalTextView tvTitle;

    @NonNull
    public final TraditionalTextView tvSubtitle;

    @NonNull
    public final TraditionalTextView tvCount;

    @NonNull
    public final TraditionalTextView tvPrice;

    /**
     * Stores the views in parameter order; _bindingComponent, _root and _localFieldCount go
     * unchanged to the ViewDataBinding constructor.
     */
    protected TagItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivAvatar
            , ImageView ivBadge
            , ImageView ivArrow
            , View divider
            , TagView tagFirst
            , TagView tagSecond
            , View lineView
            , TraditionalTextView tvStatus
            , TraditionalTextView tvTitle
            , TraditionalTextView tvSubtitle
            , TraditionalTextView tvCount
            , TraditionalTextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivBadge = ivBadge;
        this.ivArrow = ivArrow;
        this.divider = divider;
        this.tagFirst = tagFirst;
        this.tagSecond = tagSecond;
        this.lineView = lineView;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvCount = tvCount;
        this.tvPrice = tvPrice;
    }

    /**
     * Delegates to the four-argument overload. With a parent and attachToRoot false, the root's
     * layout parameters are resolved against that parent without adding the row to it, as a list
     * adapter needs.
     */
    @NonNull
    public static TagItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view is not attached anywhere.
     */
    @NonNull
    public static TagItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TagItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing R.layout.tag_item_2 is what ties the returned binding to these fields; any other
        // layout id would produce a binding of a different type.
        return ViewDataBinding.<TagItemBinding2>inflateInternal(inflater, R.layout.tag_item_2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TagItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TagItemBinding2>inflateInternal(inflater, R.layout.tag_item_2, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from tag_item_2, using the default component.
     */
    public static TagItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TagItemBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding for the layout id, so the cast narrows
        // it to this class.
        return (TagItemBinding2) bind(component, view, R.layout.tag_item_2);
    }
}
