/*
 * Declares the eight views of the item_linear_text layout as public final fields and offers static
 * bind and inflate entry points for that layout. It declares no data variable, so a concrete
 * subclass only hands its views to the constructor. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.bind or inflateInternal.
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

public abstract class LinearTextBinding extends ViewDataBinding {

    /**
     * Views arrive as container, coverImage, titleView, authorView, tagsView, ratingView,
     * countView, timeView. The six text views share one type, so a subclass that swaps two of them
     * compiles and binds the wrong view without error.
     */
    protected LinearTextBinding(Object component, View root, int bindingFieldCount, LinearLayout container, ImageView coverImage, TraditionalTextView titleView, TraditionalTextView authorView, TraditionalTextView tagsView, TraditionalTextView ratingView, TraditionalTextView countView, TraditionalTextView timeView) {
        super(component, root, bindingFieldCount);
        this.container = container;
        this.coverImage = coverImage;
        this.titleView = titleView;
        this.authorView = authorView;
        this.tagsView = tagsView;
        this.ratingView = ratingView;
        this.countView = countView;
        this.timeView = timeView;
    }

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TraditionalTextView titleView;
    @NonNull
    public final TraditionalTextView authorView;
    @NonNull
    public final TraditionalTextView tagsView;
    @NonNull
    public final TraditionalTextView ratingView;
    @NonNull
    public final TraditionalTextView countView;
    @NonNull
    public final TraditionalTextView timeView;

    public static LinearTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LinearTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_linear_text layout that is already inflated. This
        // call binds to it rather than inflating a new one.
        return (LinearTextBinding) ViewDataBinding.bind(component, view, R.layout.item_linear_text);
    }

    @NonNull
    public static LinearTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LinearTextBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new root is added to root. With false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LinearTextBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LinearTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_linear_text, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LinearTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root has no parent layout parameters until it
        // is added somewhere.
        return (LinearTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_linear_text, null, false, component);
    }
}
