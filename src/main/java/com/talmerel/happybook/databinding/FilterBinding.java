/*
 * Holds typed references to the views of the filter layout: a checkbox, three images, four
 * containers, a RecyclerView and fifteen text views. It declares no variables and binds nothing
 * itself; the concrete subclass looks the views up and passes them to the protected constructor,
 * which stores each in a final field. The static inflate and bind overloads resolve
 * R.layout.filter and fill in DataBindingUtil's default component when none is given. They then
 * leave ViewDataBinding to create the subclass instance.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * The chapter purchase panel: header, balance, product list, auto-buy box and footer. No
 * variables.
 */
public abstract class FilterBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Three of the four containers are ConstraintLayout and layoutFooter is a LinearLayout, so
     * code that sets layout params on their children must use the params class matching each
     * parent.
     */
    @NonNull
    public final ConstraintLayout layoutHeader;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final LinearLayout layoutFooter;

    @NonNull
    public final ConstraintLayout layoutBody;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TraditionalTextView tvAction;

    @NonNull
    public final TraditionalTextView tvBadge;

    @NonNull
    public final TraditionalTextView tvBalance;

    @NonNull
    public final TraditionalTextView tvCount;

    @NonNull
    public final TraditionalTextView tvDesc;

    /**
     * tvExtra and tvLabel are plain TextViews while the other text fields are TraditionalTextView,
     * so anything needing that subclass cannot use these two.
     */
    @NonNull
    public final TextView tvExtra;

    @NonNull
    public final TraditionalTextView tvHint;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TraditionalTextView tvNote;

    @NonNull
    public final TraditionalTextView tvStatus;

    @NonNull
    public final TraditionalTextView tvSummary;

    @NonNull
    public final TraditionalTextView tvTime;

    @NonNull
    public final TraditionalTextView tvValue;

    @NonNull
    public final TraditionalTextView tvTitle;

    @NonNull
    public final TraditionalTextView tvPrice;

    /**
     * Parameters arrive in the order the subclass reads them from its mapped view array and are
     * stored unchanged. Two neighbours of the same type, such as those in the TraditionalTextView
     * run, would compile if swapped yet point fields at the wrong views.
     */
    protected FilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkBox
            , ImageView ivBack
            , ImageView ivMore
            , ImageView ivIcon
            , ConstraintLayout layoutHeader
            , ConstraintLayout layoutContent
            , LinearLayout layoutFooter
            , ConstraintLayout layoutBody
            , RecyclerView recyclerView
            , TraditionalTextView tvAction
            , TraditionalTextView tvBadge
            , TraditionalTextView tvBalance
            , TraditionalTextView tvCount
            , TraditionalTextView tvDesc
            , TextView tvExtra
            , TraditionalTextView tvHint
            , TextView tvLabel
            , TraditionalTextView tvNote
            , TraditionalTextView tvStatus
            , TraditionalTextView tvSummary
            , TraditionalTextView tvTime
            , TraditionalTextView tvValue
            , TraditionalTextView tvTitle
            , TraditionalTextView tvPrice) {
        // Super must run first; _localFieldCount tells the base how many observable fields to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.ivIcon = ivIcon;
        this.layoutHeader = layoutHeader;
        this.layoutContent = layoutContent;
        this.layoutFooter = layoutFooter;
        this.layoutBody = layoutBody;
        this.recyclerView = recyclerView;
        this.tvAction = tvAction;
        this.tvBadge = tvBadge;
        this.tvBalance = tvBalance;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.tvExtra = tvExtra;
        this.tvHint = tvHint;
        this.tvLabel = tvLabel;
        this.tvNote = tvNote;
        this.tvStatus = tvStatus;
        this.tvSummary = tvSummary;
        this.tvTime = tvTime;
        this.tvValue = tvValue;
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static FilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless the app set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FilterBinding>inflateInternal(inflater, R.layout.filter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view gets no layout params until it is added to a
        // container.
        return ViewDataBinding.<FilterBinding>inflateInternal(inflater, R.layout.filter, null, false, component);
    }

    public static FilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a filter inflation, since the layout id passed here
        // decides which binding the base creates.
        return (FilterBinding) bind(component, view, R.layout.filter);
    }
}
