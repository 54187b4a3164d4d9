/*
 * Abstract binding for one layout that exposes its ImageView and TraditionalTextView as public
 * final fields. Static factories either inflate the layout or bind an existing view, then cast the
 * result to this type. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which do the work.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding7 extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.talmerel.happybook.views.TraditionalTextView textView;


    protected ImageTextBinding7(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , com.talmerel.happybook.views.TraditionalTextView textView
    ) {
        // localFieldCount is passed through to ViewDataBinding unchanged; the concrete subclass
        // has already located both views.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static ImageTextBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on every call, not cached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root; when
        // root is null, attachToRoot has no effect.
        return (ImageTextBinding7)ViewDataBinding.inflateInternal(inflater, 2131558647, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImageTextBinding7 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false are passed, so the inflated root comes back unattached and the
        // caller must add it to a parent.
        return (ImageTextBinding7)ViewDataBinding.inflateInternal(inflater, 2131558647, null, false, bindingComponent);
    }
    public static ImageTextBinding7 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBinding7 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id is an ImageTextBinding7.
        return (ImageTextBinding7)ViewDataBinding.bind(bindingComponent, view, 2131558647);
    }
}
