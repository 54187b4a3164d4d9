/*
 * Abstract binding for the custom_service_5 layout that holds one CustomServiceBean in
 * mCustomService. setCustomService is abstract, so storing the bean is left to the subclass.
 * getCustomService returns the field, which is null until something is stored. The inflate and
 * bind overloads without a component use DataBindingUtil's default and end in ViewDataBinding with
 * R.layout.custom_service_5.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.CustomServiceBean;

/**
 * Customer service contacts, bound from a CustomServiceBean. The text views belong to the
 * subclass.
 */
public abstract class CustomServiceBinding5 extends ViewDataBinding {

    @Bindable
    protected CustomServiceBean mCustomService;

    protected CustomServiceBinding5(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCustomService(@Nullable CustomServiceBean customService);

    @Nullable
    public CustomServiceBean getCustomService() {
        return mCustomService;
    }

    @NonNull
    public static CustomServiceBinding5 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomServiceBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomServiceBinding5 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the returned binding's root is already a child of root.
        return ViewDataBinding.<CustomServiceBinding5>inflateInternal(inflater, R.layout.custom_service_5, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CustomServiceBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CustomServiceBinding5>inflateInternal(inflater, R.layout.custom_service_5, null, false, component);
    }

    public static CustomServiceBinding5 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomServiceBinding5 bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (CustomServiceBinding5) bind(component, view, R.layout.custom_service_5);
    }
}
