/*
 * Gives typed access to a title text view and a price text view of one layout and holds one
 * bindable MultiChapterBuyBean for the layout to read. Static factories bind a view that is
 * already inflated or inflate the layout, and they use DataBindingUtil's default component when
 * none is given. Each path ends in ViewDataBinding.bind or inflateInternal with the same layout
 * id. The getter only reads the stored bean, and setting it is left to a subclass through the
 * abstract setter.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.MultiChapterBuyBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class MultiChapterBuyBinding extends ViewDataBinding {
    @NonNull
    public final TraditionalTextView titleText;
    @NonNull
    public final TraditionalTextView priceText;
    @Bindable
    protected MultiChapterBuyBean multiChapterBuy;

    /**
     * Both text views share a type, so passing them in swapped order would compile but show each
     * value in the other view.
     */
    protected MultiChapterBuyBinding(Object bindingComponent, View root, int localFieldCount,
                                     TraditionalTextView titleText, TraditionalTextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.priceText = priceText;
    }

    public static MultiChapterBuyBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultiChapterBuyBinding bindViewWithComponent(@NonNull View view,
                                                               @Nullable Object bindingComponent) {
        // This layout id has to match the one both inflate paths use.
        return (MultiChapterBuyBinding) ViewDataBinding.bind(bindingComponent, view, 2131558653);
    }

    @NonNull
    public static MultiChapterBuyBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MultiChapterBuyBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the default component; attachToParent decides whether the root is also added to
        // the parent or only gets layout parameters built for it.
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MultiChapterBuyBinding inflateViewWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return (MultiChapterBuyBinding) ViewDataBinding.inflateInternal(inflater, 2131558653, parent,
                attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MultiChapterBuyBinding inflateViewWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the caller must add the returned root to a hierarchy
        // itself.
        return (MultiChapterBuyBinding) ViewDataBinding.inflateInternal(inflater, 2131558653, null,
                false, bindingComponent);
    }

    @Nullable
    public MultiChapterBuyBean getMultiChapterBuy() {
        // Returns the stored bean as it is, which is null until a subclass sets it.
        return multiChapterBuy;
    }

    public abstract void setMultiChapterBuy(@Nullable MultiChapterBuyBean multiChapterBuy);
}
