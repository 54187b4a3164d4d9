/*
 * Exposes the views of a menu layout: an image, four LinearLayout rows, two text views and a plain
 * View. The static inflate and bind overloads form a chain in which calls without a component
 * argument add the default one. Each overload that takes an explicit component calls
 * ViewDataBinding directly with one fixed layout id and casts the result. No variables are
 * declared, so a subclass only has to map the views and handle the dirty state.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ProfileMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView interval;
    @NonNull
    public final LinearLayout rowFour;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final TextView textShell;
    @NonNull
    public final TraditionalTextView textSign;
    @NonNull
    public final View view1;

    /**
     * Fields are filled strictly by parameter position, so the rows arrive as rowOne to rowFour in
     * argument order and a caller passing them in another order swaps them.
     */
    protected ProfileMenuBinding(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView, TraditionalTextView traditionalTextView, View view2) {
        super(obj, view, i);
        this.interval = imageView;
        this.rowOne = linearLayout;
        this.rowTwo = linearLayout2;
        this.rowThree = linearLayout3;
        this.rowFour = linearLayout4;
        this.textShell = textView;
        this.textSign = traditionalTextView;
        this.view1 = view2;
    }

    public static ProfileMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileMenuBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast holds only for a view inflated from the layout this id names.
        return (ProfileMenuBinding) ViewDataBinding.bind(obj, view, 2131558464);
    }

    @NonNull
    public static ProfileMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Goes through the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // viewGroup and z pass straight to inflateInternal; with z true the root is also added to
        // viewGroup.
        return (ProfileMenuBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558464, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ProfileMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ProfileMenuBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558464, null, false, obj);
    }
}
