/*
 * Gives typed access to an icon card: an icon image, a ConstraintLayout, left and right images and
 * a plain TextView title, with no bound variables. Instances come from inflate, which builds the
 * layout, or from bind, which wraps a view already built from it. The convenience overloads fill
 * in DataBindingUtil's default component.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IconCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView titleText;


    /**
     * Unlike the other bindings here, the title is a plain TextView rather than a
     * TraditionalTextView; views must be passed in the listed order to land in the matching
     * fields.
     */
    protected IconCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconImage, ConstraintLayout cardLayout, ImageView leftImage
            , ImageView rightImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.cardLayout = cardLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
    }

    @NonNull
    public static IconCardBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; when it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IconCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static IconCardBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The integer names the layout for inflateInternal, and bind below uses the same one.
        return ViewDataBinding.<IconCardBinding>inflateInternal(inflater,
                2131558471, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IconCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IconCardBinding>inflateInternal(inflater,
                2131558471, null, false, component);
    }

    public static IconCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconCardBinding bind(@NonNull View view,
                                       @Nullable Object component) {
        // Returns the binding for view; the cast assumes the view was built from this card's
        // layout.
        return (IconCardBinding)bind(component, view, 2131558471);
    }
}
