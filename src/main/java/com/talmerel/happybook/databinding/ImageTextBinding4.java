/*
 * Abstract binding base for the image_text layout. It exposes a left image, a right image and a
 * label as final fields, which subclasses fill through the protected constructor. The static bind
 * and inflate overloads go through ViewDataBinding with R.layout.image_text, and the ones without
 * a component supply DataBindingUtil's default component.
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

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ImageTextBinding4 extends ViewDataBinding
{
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final TraditionalTextView labelText;
    protected ImageTextBinding4(Object bindingComponent, View root, int localFieldCount, ImageView imageLeft,
                                ImageView imageRight, TraditionalTextView labelText)
    {
        super(bindingComponent, root, localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.labelText = labelText;
    }

    public static ImageTextBinding4 bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBinding4 bind(@NonNull View view, @Nullable Object component)
    {
        // Returns the binding class mapped to R.layout.image_text, cast to this type. The view
        // passed in must therefore come from that layout.
        return (ImageTextBinding4) ViewDataBinding.bind(component, view, R.layout.image_text);
    }

    @NonNull
    public static ImageTextBinding4 inflate(@NonNull LayoutInflater inflater)
    {
        // Delegates to the last overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageTextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component)
    {
        return (ImageTextBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.image_text, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // With a null parent and attachToRoot false, the view is created detached. The root
        // element's layout attributes therefore have no container to apply to until the caller
        // adds it somewhere.
        return (ImageTextBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.image_text, null,
                false, component);
    }
}
