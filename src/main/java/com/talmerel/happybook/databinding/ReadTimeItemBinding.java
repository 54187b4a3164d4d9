/*
 * Gives typed access to a cover image, three divider views and four text views of one layout, and
 * holds one bindable ReadTimeItem for the layout to read. Static factories either bind a view that
 * is already inflated or inflate the layout and bind it. Without a component they use
 * DataBindingUtil's default one, and each path passes the same layout id to ViewDataBinding.bind
 * or inflateInternal and casts the result back. The getter reads the stored item, while setting it
 * belongs to a subclass through the abstract setter.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.ReadTimeItem;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ReadTimeItemBinding extends ViewDataBinding {
    /**
     * The three dividers are plain Views named by position; the constructor takes them top,
     * middle, bottom.
     */
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final TraditionalTextView timeText;
    @NonNull
    public final TraditionalTextView dateText;
    @NonNull
    public final TraditionalTextView durationText;
    @NonNull
    public final TraditionalTextView totalText;
    @Bindable
    protected ReadTimeItem readTimeItem;

    /**
     * Parameters follow field order: the image, the three dividers, then the four
     * TraditionalTextViews. Swapping two arguments of the same type still compiles, so the order
     * has to be kept exactly.
     */
    protected ReadTimeItemBinding(Object bindingComponent, View root, int localFieldCount,
                                  ImageView coverImage, View dividerTop, View dividerMiddle, View dividerBottom,
                                  TraditionalTextView timeText, TraditionalTextView dateText, TraditionalTextView durationText,
                                  TraditionalTextView totalText) {
        // The base constructor runs first and takes the component, the root and the number of
        // observed local fields.
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.timeText = timeText;
        this.dateText = dateText;
        this.durationText = durationText;
        this.totalText = totalText;
    }

    public static ReadTimeItemBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReadTimeItemBinding bindViewWithComponent(@NonNull View view,
                                                            @Nullable Object bindingComponent) {
        // The bind path and both inflate paths share this layout id.
        return (ReadTimeItemBinding) ViewDataBinding.bind(bindingComponent, view, 2131558706);
    }

    @NonNull
    public static ReadTimeItemBinding inflateView(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, by way of inflateViewWithComponent.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReadTimeItemBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the default component; the parent gives the root its layout parameters and
        // receives the root only when attachToParent is true.
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReadTimeItemBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Forwards everything to the base inflater, which builds the binding, and narrows the
        // result to this type.
        return (ReadTimeItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558706, parent,
                attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ReadTimeItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                               @Nullable Object bindingComponent) {
        // A null parent and attach false return a detached root whose XML layout parameters are
        // not applied until it is added to a parent.
        return (ReadTimeItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558706, null, false,
                bindingComponent);
    }

    @Nullable
    public ReadTimeItem getReadTimeItem() {
        // Returns the stored item unchanged, or null before one has been set.
        return readTimeItem;
    }

    public abstract void setReadTimeItem(@Nullable ReadTimeItem readTimeItem);
}
