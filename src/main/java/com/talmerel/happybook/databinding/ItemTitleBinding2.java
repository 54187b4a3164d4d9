/*
 * Base binding for the item_title_2 layout: one ImageView and two TraditionalTextViews, held as
 * final fields that the constructor fills once from the views the subclass finds. Inflation goes
 * through inflateInternal with R.layout.item_title_2, and binding goes through the library bind
 * with the same layout. Each shorter overload supplies DataBindingUtil's default component.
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
import com.talmerel.happybook.views.TraditionalTextView;

/**
 * A row of an icon, a title and a subtitle. No variables.
 */
public abstract class ItemTitleBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TraditionalTextView title;

    @NonNull
    public final TraditionalTextView subtitle;

    protected ItemTitleBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , TraditionalTextView title
            , TraditionalTextView subtitle) {
        // The base constructor takes the root view and the count of observed fields; the three
        // view fields are then stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public static ItemTitleBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so the result matches
        // inflating R.layout.item_title_2 into root directly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTitleBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTitleBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTitleBinding2>inflateInternal(inflater, R.layout.item_title_2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTitleBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTitleBinding2>inflateInternal(inflater, R.layout.item_title_2, null, false, component);
    }

    public static ItemTitleBinding2 bind(@NonNull View view) {
        // Supplies the default component and forwards to the two-argument bind, which casts the
        // result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTitleBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (ItemTitleBinding2) bind(component, view, R.layout.item_title_2);
    }
}
