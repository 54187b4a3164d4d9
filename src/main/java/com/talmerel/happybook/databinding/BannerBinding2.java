/*
 * Holds the two views of the banner2 layout, a looping pager and a circle page indicator, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each overload without a component fills in DataBindingUtil's default component and
 * delegates to a deprecated overload. That overload passes R.layout.banner2 to ViewDataBinding,
 * which builds the concrete binding subclass and hands it back typed as this abstract class. Both
 * view fields are set once in the constructor and never reassigned.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vlibrary.view.autoscrollviewpager.LoopViewPager;
import com.vlibrary.view.viewpagerindicator.CirclePageIndicator;
import com.talmerel.happybook.R;

public abstract class BannerBinding2 extends ViewDataBinding {
    @NonNull
    public final CirclePageIndicator indicatorPage;
    @NonNull
    public final LoopViewPager viewPagerBanner;

    /**
     * Subclasses pass in the views they located in the inflated tree; _localFieldCount is the
     * number of observable fields the subclass asks the base class to track.
     */
    protected BannerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            CirclePageIndicator indicatorPage, LoopViewPager viewPagerBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorPage = indicatorPage;
        this.viewPagerBanner = viewPagerBanner;
    }

    @NonNull
    public static BannerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BannerBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BannerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BannerBinding2>inflateInternal(
                inflater,
                R.layout.banner2,
                root,
                attachToRoot,
                component
            );
    }

    @Deprecated
    @NonNull
    public static BannerBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout attributes declared on the root
        // element are not applied until the caller adds the view to a container.
        return ViewDataBinding.<BannerBinding2>inflateInternal(
                inflater,
                R.layout.banner2,
                null,
                false,
                component
            );
    }

    public static BannerBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from banner2 and casts it to this type,
        // so the view must come from that layout.
        return (BannerBinding2)bind(component, view, R.layout.banner2);
    }
}
