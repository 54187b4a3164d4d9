/*
 * Exposes a check box, three text views and the binding of an included sub-layout for one layout,
 * with static factories that bind an existing view or inflate the layout. The overloads without a
 * component take DataBindingUtil's default component and end in ViewDataBinding.bind or
 * inflateInternal. Both of those calls use one fixed layout id, and the result is cast back to
 * this type. The class is abstract, so a subclass provides the views and the binding behaviour.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class CheckBoxItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox selectBox;
    /**
     * This field holds a ToolbarTabBinding object rather than a single view, so the views of the
     * included sub-layout are reached through that object's own fields.
     */
    @NonNull
    public final ToolbarTabBinding includedItem;
    @NonNull
    public final TraditionalTextView titleText;
    @NonNull
    public final TraditionalTextView subtitleText;
    @NonNull
    public final TraditionalTextView footerText;

    /**
     * The arguments after localFieldCount follow field order, and the included binding comes in
     * already built, so it exists before this object does.
     */
    protected CheckBoxItemBinding(Object bindingComponent, View root, int localFieldCount,
                                  CheckBox selectBox, ToolbarTabBinding includedItem, TraditionalTextView titleText,
                                  TraditionalTextView subtitleText, TraditionalTextView footerText) {
        // The base constructor must run before the final fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.selectBox = selectBox;
        this.includedItem = includedItem;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public static CheckBoxItemBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckBoxItemBinding bindViewWithComponent(@NonNull View view,
                                                            @Nullable Object bindingComponent) {
        // The layout id here must be the same one that both inflate methods pass.
        return (CheckBoxItemBinding) ViewDataBinding.bind(bindingComponent, view, 2131558449);
    }

    @NonNull
    public static CheckBoxItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckBoxItemBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Fills in the default component and forwards the parent and the attach flag unchanged.
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckBoxItemBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (CheckBoxItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558449, parent,
                attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CheckBoxItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                               @Nullable Object bindingComponent) {
        // A null parent and attach false mean the root comes back unattached, and its XML layout
        // parameters are not applied until it is added to a parent.
        return (CheckBoxItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558449, null, false,
                bindingComponent);
    }
}
