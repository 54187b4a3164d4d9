/*
 * Abstract binding for a layout made of one ImageView, two TagFlowLayout tag areas and two text
 * views. A subclass passes those views to the protected constructor, which keeps them in final
 * public fields. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same fixed layout constant, and the overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class BookTagsBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TagFlowLayout firstTagLayout;
    @NonNull
    public final TagFlowLayout secondTagLayout;
    @NonNull
    public final TraditionalTextView firstTextView;
    @NonNull
    public final TraditionalTextView secondTextView;

    /**
     * Views are positional: both tag layouts share a type, as do both text views, so swapping two
     * of them in a subclass compiles but puts the wrong view in each field.
     */
    protected BookTagsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, TagFlowLayout firstTagLayout, TagFlowLayout secondTagLayout,
        TraditionalTextView firstTextView, TraditionalTextView secondTextView) {
        // The local field count tells the base class how many observable values a subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstTagLayout = firstTagLayout;
        this.secondTagLayout = secondTagLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    public static BookTagsBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, this ends in the overload that inflates with a null root and
        // attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookTagsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookTagsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The constant is repeated in both inflate overloads and in bind; changing one alone would
        // make inflating and binding refer to different layouts.
        return ViewDataBinding.inflateInternal(inflater, 2131558684, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BookTagsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558684, null, false, component);
    }

    public static BookTagsBinding2 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookTagsBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of the layout named by the same constant.
        return (BookTagsBinding2)ViewDataBinding.bind(component, view, 2131558684);
    }

}
