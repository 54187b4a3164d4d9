/*
 * Holds the views of a layout built around a RecyclerView: an icon image, the list itself and six
 * text views, with no bound variables. Callers reach it through inflate to build the layout, or
 * through bind to wrap an existing view. The shorter overloads forward to the deprecated ones with
 * DataBindingUtil's default component. The binding only hands out view references, so giving the
 * list an adapter and data is left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class RecyclerViewBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    /**
     * The list is exposed as it is; no adapter or layout manager is set anywhere in this class.
     */
    @NonNull
    public final RecyclerView recyclerList;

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

    @NonNull
    public final TraditionalTextView textSix;

    /**
     * Takes eight views after the parent's three arguments, and each is stored unchanged in the
     * field of the same name.
     */
    protected RecyclerViewBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconImage, RecyclerView recyclerList, TraditionalTextView textOne, TraditionalTextView textTwo
            , TraditionalTextView textThree, TraditionalTextView textFour, TraditionalTextView textFive
            , TraditionalTextView textSix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.recyclerList = recyclerList;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }

    @NonNull
    public static RecyclerViewBinding3 inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on each call and passed to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerViewBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static RecyclerViewBinding3 inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths and both bind paths rely on this same layout integer.
        return ViewDataBinding.<RecyclerViewBinding3>inflateInternal(inflater,
                2131558833, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerViewBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached.
        return ViewDataBinding.<RecyclerViewBinding3>inflateInternal(inflater,
                2131558833, null, false, component);
    }

    public static RecyclerViewBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewBinding3 bind(@NonNull View view,
                                       @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (RecyclerViewBinding3)bind(component, view, 2131558833);
    }
}
