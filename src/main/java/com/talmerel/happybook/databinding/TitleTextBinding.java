/*
 * Abstract binding base for the title_text layout that exposes its single TraditionalTextView as
 * titleText. The static bind and inflate overloads get the concrete binding from ViewDataBinding
 * for R.layout.title_text, using DataBindingUtil's default component when none is passed.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class TitleTextBinding extends ViewDataBinding
{
    @NonNull
    public final TraditionalTextView titleText;
    protected TitleTextBinding(Object bindingComponent, View root, int localFieldCount,
                               TraditionalTextView titleText)
    {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public static TitleTextBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleTextBinding bind(@NonNull View view, @Nullable Object component)
    {
        // view must be the root of a title_text layout for ViewDataBinding to return a binding of
        // this type.
        return (TitleTextBinding) ViewDataBinding.bind(component, view, R.layout.title_text);
    }

    @NonNull
    public static TitleTextBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot)
    {
        // attachToRoot only takes effect when root is non-null. The returned binding covers the
        // inflated layout whether or not it is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component)
    {
        return (TitleTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_text, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // Creates a detached view, and the caller decides where to add it.
        return (TitleTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_text, null,
                false, component);
    }
}
