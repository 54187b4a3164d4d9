/*
 * Exposes the icon image, the container and five text views of one inflated layout as public final
 * fields. Every inflate and bind overload funnels into inflateInternal or bind on ViewDataBinding
 * with one shared integer constant. The default component is substituted when the caller passes
 * none, and the concrete subclass is produced by the library.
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

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ImageTextListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TraditionalTextView nameText;
    @NonNull
    public final TraditionalTextView priceText;
    @NonNull
    public final TraditionalTextView timeText;
    @NonNull
    public final TraditionalTextView statusText;
    @NonNull
    public final TraditionalTextView countText;

    /**
     * Five TraditionalTextView arguments sit in a row, so a positional mix-up between them
     * compiles and runs, leaving nameText, priceText, timeText, statusText or countText pointing
     * at the wrong view.
     */
    protected ImageTextListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , LinearLayout container
        , TraditionalTextView nameText
        , TraditionalTextView priceText
        , TraditionalTextView timeText
        , TraditionalTextView statusText
        , TraditionalTextView countText
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.iconImage = iconImage;
        this.container = container;
        this.nameText = nameText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.countText = countText;
    }

    /**
     * Goes through the two-argument overload, which inflates with a null parent and attachToRoot
     * false, so the result is not attached anywhere.
     */
    @NonNull
    public static ImageTextListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImageTextListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImageTextListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, 2131558831, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ImageTextListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, 2131558831, null, false, component);
    }

    public static ImageTextListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageTextListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a binding for the same integer constant used by
        // the inflate methods, so all of these constants must stay equal.
        return (ImageTextListBinding) bind(component, view, 2131558831);
    }
}
