/*
 * Abstract binding for a layout with three ImageView and three TextView children, held as public
 * final fields that the constructor sets once. Callers get an instance through the static inflate
 * or bind factories. The short overloads fill in DataBindingUtil's default component and forward
 * to the deprecated overloads, which call ViewDataBinding with this layout's id and cast the
 * result. The concrete subclass locates the six views and passes them in the order imageViewOne,
 * imageViewTwo, imageViewThree, textOne, textTwo, textThree.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextTriadBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageViewOne;
    @NonNull
    public final android.widget.ImageView imageViewTwo;
    @NonNull
    public final android.widget.ImageView imageViewThree;
    @NonNull
    public final android.widget.TextView textOne;
    @NonNull
    public final android.widget.TextView textTwo;
    @NonNull
    public final android.widget.TextView textThree;


    protected ImageTextTriadBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageViewOne
        , android.widget.ImageView imageViewTwo
        , android.widget.ImageView imageViewThree
        , android.widget.TextView textOne
        , android.widget.TextView textTwo
        , android.widget.TextView textThree
    ) {
        // Argument order alone decides which field gets which view: the three image views share a
        // type, as do the three text views, so swapped arguments still compile.
        super(bindingComponent, root, localFieldCount);
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.imageViewThree = imageViewThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    @NonNull
    public static ImageTextTriadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each call looks up the default component, then takes the same path as the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextTriadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root; when
        // root is null, attachToRoot has no effect.
        return (ImageTextTriadBinding)ViewDataBinding.inflateInternal(inflater, 2131558673, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImageTextTriadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextTriadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned view is detached and the caller must add it.
        return (ImageTextTriadBinding)ViewDataBinding.inflateInternal(inflater, 2131558673, null, false, bindingComponent);
    }
    public static ImageTextTriadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextTriadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id is an ImageTextTriadBinding.
        return (ImageTextTriadBinding)ViewDataBinding.bind(bindingComponent, view, 2131558673);
    }
}
