/*
 * Typed holder for the image_text_6 layout, keeping each of its views in a final field. The
 * inflate overloads create the layout and its binding through the data binding library, and bind
 * attaches to a view already inflated from it. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated forms, which alone pass the
 * layout id.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.RoundImageView;
import com.talmerel.happybook.views.RoundTextView;
import com.talmerel.happybook.views.TraditionalTextView;

/**
 * Abstract base for R.layout.image_text_6. It offers a plain image, a rounded image, a title and a
 * rounded text.
 */
public abstract class ImageTextBinding6 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RoundImageView roundImage;
    @NonNull
    public final TraditionalTextView titleText;
    @NonNull
    public final RoundTextView roundText;

    /**
     * The fields are final, so a binding's views never change after this constructor; the subclass
     * supplies them in this order.
     */
    protected ImageTextBinding6(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , ImageView imageView
            , RoundImageView roundImage
            , TraditionalTextView titleText
            , RoundTextView roundText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.roundImage = roundImage;
        this.titleText = titleText;
        this.roundText = roundText;
    }

    @NonNull
    public static ImageTextBinding6 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // Fills in the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding6 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root,
                                            boolean attachToRoot,
                                            @Nullable Object b_component) {
        // When attachToRoot is true the new view is added to root; otherwise root only informs its
        // layout params and may be null.
        return ViewDataBinding.<ImageTextBinding6>inflateInternal(inflater, R.layout.image_text_6, root, attachToRoot, b_component);
    }

    @NonNull
    public static ImageTextBinding6 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable Object b_component) {
        // Null parent and false: the returned root is detached and has no parent layout params.
        return ViewDataBinding.<ImageTextBinding6>inflateInternal(inflater, R.layout.image_text_6, null, false, b_component);
    }

    public static ImageTextBinding6 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBinding6 bind(@NonNull View view, @Nullable Object b_component) {
        // Expects a view inflated from image_text_6 with data binding. Any other view cannot
        // produce this type.
        return (ImageTextBinding6) bind(b_component, view, R.layout.image_text_6);
    }
}
