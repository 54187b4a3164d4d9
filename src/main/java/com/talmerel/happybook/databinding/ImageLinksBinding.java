/*
 * Gives typed access to two icons, three LinearLayout sections and a caption text view of one
 * layout. Static factories bind a view that is already inflated or inflate the layout and bind it.
 * When no component is passed they use DataBindingUtil's default, and they end in
 * ViewDataBinding.bind or inflateInternal with one layout id whose result is cast to this type.
 * The class is abstract and gets its views from a subclass through the protected constructor.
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

public abstract class ImageLinksBinding extends ViewDataBinding {
    /**
     * The icon and layout fields come in left-to-right pairs and a trio; since they share types,
     * their names are the only thing that tells them apart.
     */
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout centerLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final TraditionalTextView captionText;

    /**
     * Arguments follow field order: both ImageViews, then the three LinearLayouts, then the
     * caption. Swapping two of the same type compiles but misassigns the views.
     */
    protected ImageLinksBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView leftIcon, ImageView rightIcon, LinearLayout leftLayout, LinearLayout centerLayout,
                                LinearLayout rightLayout, TraditionalTextView captionText) {
        // ViewDataBinding's constructor must run first and records the root and the observed-field
        // count.
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.captionText = captionText;
    }

    public static ImageLinksBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageLinksBinding bindViewWithComponent(@NonNull View view,
                                                          @Nullable Object bindingComponent) {
        // The bind path shares this layout id with both inflate methods, so they must change
        // together.
        return (ImageLinksBinding) ViewDataBinding.bind(bindingComponent, view, 2131558837);
    }

    @NonNull
    public static ImageLinksBinding inflateView(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, by way of inflateViewWithComponent.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageLinksBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Fills in the default component; the parent is used for the root's layout parameters and
        // receives the root only when attachToParent is true.
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageLinksBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Forwards the inflater, layout id, parent, attach flag and component to the base inflater
        // and narrows the result to this type.
        return (ImageLinksBinding) ViewDataBinding.inflateInternal(inflater, 2131558837, parent,
                attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ImageLinksBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable Object bindingComponent) {
        // A null parent and attach false give back a detached root for the caller to place.
        return (ImageLinksBinding) ViewDataBinding.inflateInternal(inflater, 2131558837, null, false,
                bindingComponent);
    }
}
