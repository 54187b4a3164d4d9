/*
 * Abstract binding for a settings row that exposes an icon, a divider and two text views, with
 * static factories to inflate the layout or bind an existing view. The inflate and bind overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated variants that take a
 * component, and each of those passes one layout resource id to ViewDataBinding.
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

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class SettingItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TraditionalTextView valueText;

    @NonNull
    public final TraditionalTextView labelText;

    /**
     * labelText comes before valueText here, the reverse of the field declarations, so subclasses
     * must pass views in this constructor order.
     */
    protected SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, View dividerView, TraditionalTextView labelText, TraditionalTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.dividerView = dividerView;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @NonNull
    public static SettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; when false, root only
        // supplies layout params.
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558623, root, attachToRoot, component);
    }

    public static SettingItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558623, null, false, component);
    }

    @Deprecated
    public static SettingItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the runtime maps this layout id to a subclass of this type, so a
        // view from another layout cannot be bound here.
        return (SettingItemBinding) ViewDataBinding.bind(component, view, 2131558623);
    }
}
