/*
 * Holds final references to the image and pager views of R.layout.banner_pager2. It produces
 * instances either by inflating that layout or by attaching to a view tree already inflated from
 * it. Every factory ends in one of two library calls, inflateInternal or bind, each given
 * R.layout.banner_pager2. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

/**
 * Image and ViewPager2 of R.layout.banner_pager2. No variables are declared.
 */
public abstract class BannerPagerBinding5 extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;

    /**
     * Receives views that a subclass has already found in the inflated tree and fixes them in
     * final fields; _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected BannerPagerBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image, androidx.viewpager2.widget.ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.pager = pager;
    }

    @Deprecated
    @NonNull
    public static BannerPagerBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // As with LayoutInflater, a non-null root supplies layout parameters for the inflated root
        // view, and attachToRoot decides whether that view is also added to root.
        return (BannerPagerBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.banner_pager2, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static BannerPagerBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the inflated root detached, with no layout parameters from
        // a parent.
        return (BannerPagerBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.banner_pager2, null, false, bindingComponent);
    }
    @Deprecated
    public static BannerPagerBinding5 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from R.layout.banner_pager2.
        return (BannerPagerBinding5) ViewDataBinding.bind(bindingComponent, view, R.layout.banner_pager2);
    }
    //static bind and inflate methods that infer bindingComponent
    @NonNull
    public static BannerPagerBinding5 inflate(@NonNull LayoutInflater inflater) {
        // Same result as the two-argument deprecated overload, with the default component filled
        // in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BannerPagerBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BannerPagerBinding5 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
