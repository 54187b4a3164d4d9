/*
 * Binds a welfare activity row made of a cover image and three text views, and carries one
 * bindable WelfareActivityBean. The getter reads the protected field directly, while the setter is
 * abstract and implemented by the concrete subclass. Inflation and binding delegate to
 * ViewDataBinding with one shared integer constant, and DataBindingUtil's default component is
 * substituted when none is passed.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.WelfareActivityBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class WelfareActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TraditionalTextView titleText;
    @NonNull
    public final TraditionalTextView descText;
    @NonNull
    public final TraditionalTextView actionText;

    /**
     * titleText, descText and actionText share a type, so their positional order is the only thing
     * tying each field to the right view.
     */
    protected WelfareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage
        , TraditionalTextView titleText
        , TraditionalTextView descText
        , TraditionalTextView actionText
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.descText = descText;
        this.actionText = actionText;
    }

    @NonNull
    public static WelfareActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through inflateWithComponent, which inflates with a null root and attachToRoot
        // false, so the returned root is not attached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WelfareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WelfareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Used by the three-argument overload. If root is null, attachToRoot true has no parent to
        // attach to.
        return inflateInternal(inflater, 2131558702, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static WelfareActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, 2131558702, null, false, component);
    }

    public static WelfareActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WelfareActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library maps the view to this binding type for the same constant
        // used when inflating.
        return (WelfareActivityBinding) bind(component, view, 2131558702);
    }

    @Bindable
    protected WelfareActivityBean mWelfareActivity;

    /**
     * Concrete subclasses decide how the bean is stored and whether a rebind follows.
     */
    public abstract void setWelfareActivity(@Nullable WelfareActivityBean welfareActivity);

    @Nullable
    public WelfareActivityBean getWelfareActivity() {
        return mWelfareActivity;
    }

}
