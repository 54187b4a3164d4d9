/*
 * Wraps the layout abstract_welfare and carries one WelfareBean as its data variable. Nine final
 * fields expose the icons, texts and the ripple button. Data goes in through the abstract
 * setWelfare that a subclass implements, and getWelfare reads back the protected field. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones.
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

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.WelfareBean;
import com.talmerel.happybook.util.RippleTextView;
import com.talmerel.happybook.views.TraditionalTextView;

/**
 * The welfare summary: balance, vouchers and points with their icons, the user's name and the
 * rules, from a WelfareBean.
 */
public abstract class AbstractWelfareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView balanceIcon;

    @NonNull
    public final ImageView voucherIcon;

    @NonNull
    public final ImageView integralIcon;

    /**
     * Typed as RippleTextView from the util package rather than TraditionalTextView, so it does
     * not share that type's text handling.
     */
    @NonNull
    public final RippleTextView detailButton;

    @NonNull
    public final TraditionalTextView balanceText;

    @NonNull
    public final TraditionalTextView ruleText;

    @NonNull
    public final TraditionalTextView integralText;

    @NonNull
    public final TraditionalTextView voucherText;

    @NonNull
    public final TraditionalTextView nameText;

    /**
     * Protected so that the subclass's setter can write it. It stays null until that happens.
     */
    @Bindable
    protected WelfareBean mWelfare;

    /**
     * Five views share the type TraditionalTextView, so the order of balanceText, ruleText,
     * integralText, voucherText and nameText must match the field list, or text lands in the wrong
     * view with no compile error.
     */
    protected AbstractWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView balanceIcon
            , ImageView voucherIcon
            , ImageView integralIcon
            , RippleTextView detailButton
            , TraditionalTextView balanceText
            , TraditionalTextView ruleText
            , TraditionalTextView integralText
            , TraditionalTextView voucherText
            , TraditionalTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceIcon = balanceIcon;
        this.voucherIcon = voucherIcon;
        this.integralIcon = integralIcon;
        this.detailButton = detailButton;
        this.balanceText = balanceText;
        this.ruleText = ruleText;
        this.integralText = integralText;
        this.voucherText = voucherText;
        this.nameText = nameText;
    }

    /**
     * Abstract: the concrete subclass decides how the bean updates the views. A null bean is
     * allowed by the annotation.
     */
    public abstract void setWelfare(@Nullable WelfareBean welfare);

    /**
     * Returns the field as it stands, or null before any bean has been set.
     */
    @Nullable
    public WelfareBean getWelfare() {
        return mWelfare;
    }

    @NonNull
    public static AbstractWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params even when attachToRoot is false. The tree is added to root
        // only if attachToRoot is true.
        return ViewDataBinding.<AbstractWelfareBinding>inflateInternal(inflater, R.layout.abstract_welfare, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AbstractWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AbstractWelfareBinding>inflateInternal(inflater, R.layout.abstract_welfare, null, false, component);
    }

    public static AbstractWelfareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractWelfareBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an abstract_welfare tree, because the result is cast to this
        // type.
        return (AbstractWelfareBinding) bind(component, view, R.layout.abstract_welfare);
    }
}
