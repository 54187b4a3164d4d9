/*
 * Abstract binding base for the icon_text layout. It holds the icon, the content container and the
 * label as final fields, and its static factories create or attach the concrete binding through
 * ViewDataBinding. Overloads that take no component pass DataBindingUtil's default component to
 * the ones that do.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class IconTextBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TraditionalTextView labelText;
    protected IconTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage,
                              LinearLayout contentLayout, TraditionalTextView labelText)
    {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }

    public static IconTextBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconTextBinding bind(@NonNull View view, @Nullable Object component)
    {
        // ViewDataBinding.bind picks the binding class mapped to R.layout.icon_text. The cast
        // expects that class to extend this one, so the view must be the root of that layout.
        return (IconTextBinding) ViewDataBinding.bind(component, view, R.layout.icon_text);
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot)
    {
        // attachToRoot is passed on unchanged, so when it is true and root is given, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component)
    {
        return (IconTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.icon_text, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return (IconTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.icon_text, null,
                false, component);
    }
}
