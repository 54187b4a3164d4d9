/*
 * Base binding for the indicator_data layout: it holds the view references found in that layout
 * and the bindable click listener, and the concrete subclass supplies setClickListener. Every
 * inflate overload ends in inflateInternal with R.layout.indicator_data, and every bind overload
 * ends in the library bind with the same layout. Callers that pass no component get
 * DataBindingUtil's default one. The view fields are final and set once in the constructor, so
 * they refer to the same views for the life of the binding.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.talmerel.happybook.R;
import com.vlibrary.view.autoscrollviewpager.LoopViewPager;
import com.vlibrary.view.viewpagerindicator.CirclePageIndicator;

/**
 * Banner pager with its indicator, three clickable entry blocks and a tab bar. The click
 * listener variable goes to the three blocks.
 */
public abstract class IndicatorDataBinding extends ViewDataBinding {

    @NonNull
    public final CirclePageIndicator pageIndicator;

    @NonNull
    public final LinearLayout mboundView2;

    @NonNull
    public final LinearLayout mboundView3;

    @NonNull
    public final LinearLayout mboundView1;

    @NonNull
    public final LoopViewPager viewPager;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final CommonTabLayout tabLayout;

    /**
     * getClickListener returns this value as it is, so it reads null until something stores a
     * listener here.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    protected IndicatorDataBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CirclePageIndicator pageIndicator
            , LinearLayout mboundView2
            , LinearLayout mboundView3
            , LinearLayout mboundView1
            , LoopViewPager viewPager
            , RelativeLayout bannerLayout
            , CommonTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicator = pageIndicator;
        this.mboundView2 = mboundView2;
        this.mboundView3 = mboundView3;
        this.mboundView1 = mboundView1;
        this.viewPager = viewPager;
        this.bannerLayout = bannerLayout;
        this.tabLayout = tabLayout;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static IndicatorDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. With attachToRoot false the new view is not added
        // to root, and root only lends its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndicatorDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IndicatorDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IndicatorDataBinding>inflateInternal(inflater, R.layout.indicator_data, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IndicatorDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root has no container
        // layout parameters and the caller must place it.
        return ViewDataBinding.<IndicatorDataBinding>inflateInternal(inflater, R.layout.indicator_data, null, false, component);
    }

    public static IndicatorDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IndicatorDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the indicator_data layout id and casts the result to this type.
        return (IndicatorDataBinding) bind(component, view, R.layout.indicator_data);
    }
}
