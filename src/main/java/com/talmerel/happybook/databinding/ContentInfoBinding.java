/*
 * Holds typed references to the nine views of the content_info layout (a divider, a bar, two icons
 * and five text views) and provides static inflate and bind factories for it. The short overloads
 * supply DataBindingUtil's default component and route to the deprecated ones. Those pass
 * R.layout.content_info to ViewDataBinding, so the library builds the concrete subclass that
 * locates the views. This class declares no bindable variables; it only exposes the views, which
 * stay fixed for the binding's lifetime.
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

public abstract class ContentInfoBinding extends ViewDataBinding {
    @NonNull
    public final View viewDivider;
    @NonNull
    public final ImageView imageIconLeft;
    @NonNull
    public final ImageView imageIconRight;
    @NonNull
    public final View viewBar;
    @NonNull
    public final TraditionalTextView textTitle;
    @NonNull
    public final TraditionalTextView textSubtitle;
    @NonNull
    public final TraditionalTextView textCount;
    @NonNull
    public final TraditionalTextView textPrice;
    @NonNull
    public final TraditionalTextView textTime;

    /**
     * Each view argument is stored in the matching public final field, so a subclass must pass
     * them in exactly this order; five of them share the TraditionalTextView type and a swap would
     * still compile.
     */
    protected ContentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View viewDivider, ImageView imageIconLeft, ImageView imageIconRight, View viewBar,
            TraditionalTextView textTitle, TraditionalTextView textSubtitle,
            TraditionalTextView textCount, TraditionalTextView textPrice,
            TraditionalTextView textTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewDivider = viewDivider;
        this.imageIconLeft = imageIconLeft;
        this.imageIconRight = imageIconRight;
        this.viewBar = viewBar;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textCount = textCount;
        this.textPrice = textPrice;
        this.textTime = textTime;
    }

    @NonNull
    public static ContentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root's layout parameters come from that
        // parent, but the caller still has to add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentInfoBinding>inflateInternal(
                inflater,
                R.layout.content_info,
                root,
                attachToRoot,
                component
            );
    }

    @Deprecated
    @NonNull
    public static ContentInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This works like passing a null root: the inflated view has no parent, and its root
        // layout attributes are not applied yet.
        return ViewDataBinding.<ContentInfoBinding>inflateInternal(
                inflater,
                R.layout.content_info,
                null,
                false,
                component
            );
    }

    public static ContentInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from content_info, casting the library's result
        // to this type.
        return (ContentInfoBinding)bind(component, view, R.layout.content_info);
    }
}
