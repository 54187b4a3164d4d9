/*
 * Declares the nine views of the list_detail layout as public final fields, among them a
 * NestRecyclerView, a Button and two plain View dividers. Every static bind and inflate overload
 * goes to ViewDataBinding with R.layout.list_detail. There is no data variable, and a concrete
 * subclass such as ScrollDetailBinding2 supplies the views through the constructor in a fixed
 * order.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.NestRecyclerView;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ListDetailBinding extends ViewDataBinding {

    /**
     * The order is actionButton, divider, recyclerView, then titleView, authorView, countView,
     * statusView and descView, and last footerDivider. The five text views share one type, so
     * swapped arguments still compile but point at the wrong views.
     */
    protected ListDetailBinding(Object component, View root, int bindingFieldCount, Button actionButton, View divider, NestRecyclerView recyclerView, TraditionalTextView titleView, TraditionalTextView authorView, TraditionalTextView countView, TraditionalTextView statusView, TraditionalTextView descView, View footerDivider) {
        super(component, root, bindingFieldCount);
        this.actionButton = actionButton;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.authorView = authorView;
        this.countView = countView;
        this.statusView = statusView;
        this.descView = descView;
        this.footerDivider = footerDivider;
    }

    @NonNull
    public final Button actionButton;
    @NonNull
    public final View divider;
    @NonNull
    public final NestRecyclerView recyclerView;
    @NonNull
    public final TraditionalTextView titleView;
    @NonNull
    public final TraditionalTextView authorView;
    @NonNull
    public final TraditionalTextView countView;
    @NonNull
    public final TraditionalTextView statusView;
    @NonNull
    public final TraditionalTextView descView;
    @NonNull
    public final View footerDivider;

    public static ListDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated list_detail view tree rather than inflating a new one.
        return (ListDetailBinding) ViewDataBinding.bind(component, view, R.layout.list_detail);
    }

    @NonNull
    public static ListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListDetailBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListDetailBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so nothing is attached and the caller must add the returned root.
        return (ListDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_detail, null, false, component);
    }
}
