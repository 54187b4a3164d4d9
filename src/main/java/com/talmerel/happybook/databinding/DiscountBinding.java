/*
 * Abstract binding for the discount layout that exposes eight views as final fields and holds one
 * DiscountItem in the discount field. A subclass passes the views once to the constructor and
 * implements setDiscountItem, while getDiscountItem returns the field. The inflate and bind
 * overloads fall back to DataBindingUtil's default component and end in ViewDataBinding with
 * R.layout.discount.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.ui.discount.DiscountItem;
import com.talmerel.happybook.views.TraditionalTextView;

/**
 * A discount offer: name, description, price, original price and the recommended and selected
 * marks, from a DiscountItem.
 */
public abstract class DiscountBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group, which sets the visibility of every view it references at once.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TraditionalTextView tvDesc;

    @NonNull
    public final TraditionalTextView tvName;

    @NonNull
    public final TraditionalTextView tvOriginal;

    @NonNull
    public final TraditionalTextView tvPercent;

    @NonNull
    public final TraditionalTextView tvPrice;

    @Bindable
    protected DiscountItem discount;

    protected DiscountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Group group
            , ImageView ivCheck
            , ConstraintLayout layoutRoot
            , TraditionalTextView tvDesc
            , TraditionalTextView tvName
            , TraditionalTextView tvOriginal
            , TraditionalTextView tvPercent
            , TraditionalTextView tvPrice) {
        // Each view is assigned once and the fields are final, so they point at the same views for
        // the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.ivCheck = ivCheck;
        this.layoutRoot = layoutRoot;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvOriginal = tvOriginal;
        this.tvPercent = tvPercent;
        this.tvPrice = tvPrice;
    }

    public abstract void setDiscountItem(@Nullable DiscountItem discountItem);

    @Nullable
    public DiscountItem getDiscountItem() {
        return discount;
    }

    @NonNull
    public static DiscountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null, to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiscountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DiscountBinding>inflateInternal(inflater, R.layout.discount, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the inflater does not apply the layout's root layout params
        // and the caller must attach the view.
        return ViewDataBinding.<DiscountBinding>inflateInternal(inflater, R.layout.discount, null, false, component);
    }

    public static DiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiscountBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout; the cast assumes the view was inflated from
        // R.layout.discount.
        return (DiscountBinding) bind(component, view, R.layout.discount);
    }
}
