/*
 * Wraps the layout abstract_detail_scroll and exposes twenty-two of its views as final fields: a
 * header, a scroll view, a RecyclerView and three ConstraintLayout blocks, each with its own
 * title, benefit text and button. It declares no data variable, so the code holding the binding
 * fills every text, list and click handler itself. The inflate and bind overloads without a
 * component look up DataBindingUtil's default component and pass on to the deprecated overloads.
 * Those inflate or bind abstract_detail_scroll and cast the result to this type.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

/**
 * The recharge page: balances, the product grid, the price, three offers with their buttons and
 * the agreement text. No variables.
 */
public abstract class AbstractDetailScrollBinding extends ViewDataBinding {

    /**
     * tvAgreement comes first in the argument list, ahead of the layouts it sits beside. A
     * subclass must pass views in exactly this order.
     */
    @NonNull
    public final TraditionalTextView tvAgreement;

    /**
     * The three blocks layoutCharge, layoutRedPack and layoutDiscount each pair with a button
     * further down: btnCharge, btnRedPack and btnDiscount.
     */
    @NonNull
    public final ConstraintLayout layoutCharge;

    @NonNull
    public final ConstraintLayout layoutRedPack;

    @NonNull
    public final ConstraintLayout layoutDiscount;

    /**
     * Held as a plain View because nothing more than the base type is needed to show or hide it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout layoutHeader;

    @NonNull
    public final ScrollView scrollView;

    /**
     * The grid adapter and layout manager are not set here, so whoever holds the binding must
     * attach both before items appear.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TraditionalTextView tvTitle;

    @NonNull
    public final TraditionalTextView tvBalance;

    @NonNull
    public final TraditionalTextView tvGiveBalance;

    @NonNull
    public final TraditionalTextView tvBalanceLabel;

    @NonNull
    public final TraditionalTextView tvGiveLabel;

    @NonNull
    public final TraditionalTextView tvProductTitle;

    @NonNull
    public final TraditionalTextView tvPrice;

    /**
     * The three buttons are plain TextView while most labels are TraditionalTextView, so setting
     * text on a button goes through the ordinary TextView path.
     */
    @NonNull
    public final TextView btnCharge;

    @NonNull
    public final TextView btnRedPack;

    @NonNull
    public final TraditionalTextView tvDiscountBenefit;

    @NonNull
    public final TraditionalTextView tvRedPackBenefit;

    @NonNull
    public final TextView btnDiscount;

    @NonNull
    public final TraditionalTextView tvDiscountTitle;

    @NonNull
    public final TraditionalTextView tvRedPackTitle;

    /**
     * Fifteen of the views share the type TraditionalTextView. Passing two of them in the wrong
     * order still compiles and routes text to the wrong view, so the argument order must follow
     * the field list exactly.
     */
    protected AbstractDetailScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TraditionalTextView tvAgreement
            , ConstraintLayout layoutCharge
            , ConstraintLayout layoutRedPack
            , ConstraintLayout layoutDiscount
            , View divider
            , RelativeLayout layoutHeader
            , ScrollView scrollView
            , RecyclerView recyclerView
            , TraditionalTextView tvTitle
            , TraditionalTextView tvBalance
            , TraditionalTextView tvGiveBalance
            , TraditionalTextView tvBalanceLabel
            , TraditionalTextView tvGiveLabel
            , TraditionalTextView tvProductTitle
            , TraditionalTextView tvPrice
            , TextView btnCharge
            , TextView btnRedPack
            , TraditionalTextView tvDiscountBenefit
            , TraditionalTextView tvRedPackBenefit
            , TextView btnDiscount
            , TraditionalTextView tvDiscountTitle
            , TraditionalTextView tvRedPackTitle) {
        // The superclass is built before any field is assigned. _localFieldCount tells
        // ViewDataBinding how many observed local fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgreement = tvAgreement;
        this.layoutCharge = layoutCharge;
        this.layoutRedPack = layoutRedPack;
        this.layoutDiscount = layoutDiscount;
        this.divider = divider;
        this.layoutHeader = layoutHeader;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvBalance = tvBalance;
        this.tvGiveBalance = tvGiveBalance;
        this.tvBalanceLabel = tvBalanceLabel;
        this.tvGiveLabel = tvGiveLabel;
        this.tvProductTitle = tvProductTitle;
        this.tvPrice = tvPrice;
        this.btnCharge = btnCharge;
        this.btnRedPack = btnRedPack;
        this.tvDiscountBenefit = tvDiscountBenefit;
        this.tvRedPackBenefit = tvRedPackBenefit;
        this.btnDiscount = btnDiscount;
        this.tvDiscountTitle = tvDiscountTitle;
        this.tvRedPackTitle = tvRedPackTitle;
    }

    @NonNull
    public static AbstractDetailScrollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractDetailScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractDetailScrollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params even when attachToRoot is false. With
        // attachToRoot true, the tree is also added to root.
        return ViewDataBinding.<AbstractDetailScrollBinding>inflateInternal(inflater, R.layout.abstract_detail_scroll, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AbstractDetailScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root means the root view of abstract_detail_scroll gets no layout params until it
        // is added to a parent.
        return ViewDataBinding.<AbstractDetailScrollBinding>inflateInternal(inflater, R.layout.abstract_detail_scroll, null, false, component);
    }

    public static AbstractDetailScrollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractDetailScrollBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires view to be the root of an abstract_detail_scroll tree, since the result is cast
        // to this type.
        return (AbstractDetailScrollBinding) bind(component, view, R.layout.abstract_detail_scroll);
    }
}
