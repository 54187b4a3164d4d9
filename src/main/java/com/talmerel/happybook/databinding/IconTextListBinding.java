/*
 * Typed holder for the icon_text_list layout: one image view, a linear container and six text
 * views, exposed as final public fields. The data binding library creates the concrete subclass,
 * which passes the views to the protected constructor. Callers reach it through the static inflate
 * overloads, which inflate icon_text_list and return the binding, or through bind for a view
 * inflated from that layout earlier. The class declares no variables, so callers fill the views
 * directly through the fields.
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

public abstract class IconTextListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TraditionalTextView textOne;
    @NonNull
    public final TraditionalTextView textTwo;
    @NonNull
    public final TraditionalTextView textThree;
    @NonNull
    public final TraditionalTextView textFour;
    @NonNull
    public final TraditionalTextView textFive;
    @NonNull
    public final TraditionalTextView textSix;

    /**
     * Parameter order must match the subclass's call; the six text views are assigned one to one,
     * so swapping two arguments swaps which view each field names.
     */
    protected IconTextListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconImage
            , LinearLayout container
            , TraditionalTextView textOne
            , TraditionalTextView textTwo
            , TraditionalTextView textThree
            , TraditionalTextView textFour
            , TraditionalTextView textFive
            , TraditionalTextView textSix
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }

    @NonNull
    public static IconTextListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Default-component overload; the component form is deprecated, so this and the
        // one-argument inflate are the ones to call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IconTextListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot,
                                              @Nullable Object b_component) {
        // root, when given, supplies layout params for the inflated view, and attachToRoot decides
        // whether the view is also added to it.
        return ViewDataBinding.<IconTextListBinding>inflateInternal(inflater, R.layout.icon_text_list, root, attachToRoot, b_component);
    }

    @NonNull
    public static IconTextListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IconTextListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object b_component) {
        // No parent is used, so the caller must add the returned root view to a container itself.
        return ViewDataBinding.<IconTextListBinding>inflateInternal(inflater, R.layout.icon_text_list, null, false, b_component);
    }

    public static IconTextListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconTextListBinding bind(@NonNull View view, @Nullable Object b_component) {
        // Works only on a view that came from icon_text_list; the cast narrows the library's
        // general binding to this type.
        return (IconTextListBinding) bind(b_component, view, R.layout.icon_text_list);
    }
}
