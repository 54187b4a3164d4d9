/*
 * Wraps the views of the layout abstract_banner so callers reach the pager and indicator as typed
 * fields instead of looking them up by id. A binding comes either from one of the inflate methods,
 * which build a new view tree, or from bind, which wraps a tree that already exists. The overloads
 * without a component fill in DataBindingUtil's default component and pass on to the deprecated
 * overloads, which do the actual work.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.vlibrary.view.autoscrollviewpager.LoopViewPager;
import com.vlibrary.view.viewpagerindicator.CirclePageIndicator;

/**
 * Banner header of the book mall: an auto-scrolling pager and its page indicator. No variables.
 */
public abstract class AbstractBannerBinding extends ViewDataBinding {

    @NonNull
    public final CirclePageIndicator indicator;

    @NonNull
    public final LoopViewPager viewPager;

    /**
     * Each view is stored once in a final field, so a reference taken from the binding stays valid
     * for the binding's life.
     */
    protected AbstractBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CirclePageIndicator indicator
            , LoopViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static AbstractBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null but attachToRoot is false, the root still supplies layout params
        // for the inflated view without the view being added to it.
        return ViewDataBinding.<AbstractBannerBinding>inflateInternal(inflater, R.layout.abstract_banner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AbstractBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the inflated view gets no layout params from a parent until
        // someone adds it to one.
        return ViewDataBinding.<AbstractBannerBinding>inflateInternal(inflater, R.layout.abstract_banner, null, false, component);
    }

    public static AbstractBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of a tree inflated from
        // abstract_banner.
        return (AbstractBannerBinding) bind(component, view, R.layout.abstract_banner);
    }
}
