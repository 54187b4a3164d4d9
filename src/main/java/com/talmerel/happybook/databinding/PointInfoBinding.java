/*
 * Declares the bindable point variable and the three text views of the point_info layout, plus
 * static inflate and bind factories. setPoint is abstract, so the concrete subclass the library
 * builds from R.layout.point_info decides how a point reaches the views. This class only stores
 * the views and returns the current point. The short factory overloads add DataBindingUtil's
 * default component and delegate to the deprecated ones that name the layout.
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
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class PointInfoBinding extends ViewDataBinding {
    @NonNull
    public final TraditionalTextView textName;
    @NonNull
    public final TraditionalTextView textValue;
    @NonNull
    public final TraditionalTextView textDesc;
    @Bindable
    protected com.talmerel.happybook.bean.PointBean mPoint;

    protected PointInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TraditionalTextView textName, TraditionalTextView textValue,
            TraditionalTextView textDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textName = textName;
        this.textValue = textValue;
        this.textDesc = textDesc;
    }

    public abstract void setPoint(@Nullable com.talmerel.happybook.bean.PointBean point);

    @Nullable
    public com.talmerel.happybook.bean.PointBean getPoint() {
        // Returns the stored field directly, which is null before any point has been assigned.
        return mPoint;
    }

    @NonNull
    public static PointInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PointInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PointInfoBinding>inflateInternal(
                inflater,
                R.layout.point_info,
                root,
                attachToRoot,
                component
            );
    }

    @Deprecated
    @NonNull
    public static PointInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root's layout attributes take effect only once the
        // caller attaches the view.
        return ViewDataBinding.<PointInfoBinding>inflateInternal(
                inflater,
                R.layout.point_info,
                null,
                false,
                component
            );
    }

    public static PointInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PointInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding for view, which must have been inflated from point_info.
        return (PointInfoBinding)bind(component, view, R.layout.point_info);
    }
}
