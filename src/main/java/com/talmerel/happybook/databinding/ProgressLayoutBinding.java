/*
 * Gives typed access to a progress bar and two text views of one layout, with no data variables.
 * All static bind and inflate overloads converge on ViewDataBinding with the same layout id.
 * Unless a component is passed, they use DataBindingUtil's default one. The class is abstract; the
 * object returned is a concrete subclass, which receives the views through the protected
 * constructor.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ProgressLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TraditionalTextView subtitleText;
    @NonNull
    public final TraditionalTextView titleText;

    /**
     * Order is progress bar, title, subtitle; subclasses pass the views in this order even though
     * the fields are declared differently.
     */
    protected ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TraditionalTextView titleText, TraditionalTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ProgressLayoutBinding bind(@NonNull View view) {
        return ProgressLayoutBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Only a view inflated from this layout id binds to this type; the cast relies on that.
        return (ProgressLayoutBinding) ViewDataBinding.bind(component, view, 2131558593);
    }

    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the resulting view has no parent.
        return ProgressLayoutBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ProgressLayoutBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgressLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only lends layout
        // parameters, and a null root gives neither.
        return ViewDataBinding.inflateInternal(inflater, 2131558593, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProgressLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558593, null, false, component);
    }
}
