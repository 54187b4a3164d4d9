/*
 * Declares the typed view holder for the banner_pager layout: a page indicator, a looping view
 * pager, eight item layouts, a title and the root constraint layout, plus one bindable click
 * listener. Callers get an instance only through the static inflate and bind methods, which hand
 * the layout resource to the data binding library. The library builds a concrete subclass and
 * passes the views into the protected constructor. The view fields are final and set once there,
 * so they stay fixed for the binding's life, while storing and applying the listener is left to
 * the subclass through setClickListener.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vlibrary.view.autoscrollviewpager.LoopViewPager;
import com.vlibrary.view.viewpagerindicator.CirclePageIndicator;
import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class BannerPagerBinding3 extends ViewDataBinding {

    @NonNull
    public final CirclePageIndicator pageIndicator;
    @NonNull
    public final LinearLayout itemLayout1;
    @NonNull
    public final LinearLayout itemLayout2;
    @NonNull
    public final LinearLayout itemLayout3;
    @NonNull
    public final LinearLayout itemLayout4;
    @NonNull
    public final LinearLayout itemLayout5;
    @NonNull
    public final LinearLayout itemLayout6;
    @NonNull
    public final LinearLayout itemLayout7;
    @NonNull
    public final LinearLayout itemLayout8;
    @NonNull
    public final LoopViewPager viewPager;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final TraditionalTextView titleText;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Takes the views in the order the subclass passes them and stores each one once;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected BannerPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , CirclePageIndicator pageIndicator
            , LinearLayout itemLayout1
            , LinearLayout itemLayout2
            , LinearLayout itemLayout3
            , LinearLayout itemLayout4
            , LinearLayout itemLayout5
            , LinearLayout itemLayout6
            , LinearLayout itemLayout7
            , LinearLayout itemLayout8
            , LoopViewPager viewPager
            , ConstraintLayout constraintRoot
            , TraditionalTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicator = pageIndicator;
        this.itemLayout1 = itemLayout1;
        this.itemLayout2 = itemLayout2;
        this.itemLayout3 = itemLayout3;
        this.itemLayout4 = itemLayout4;
        this.itemLayout5 = itemLayout5;
        this.itemLayout6 = itemLayout6;
        this.itemLayout7 = itemLayout7;
        this.itemLayout8 = itemLayout8;
        this.viewPager = viewPager;
        this.constraintRoot = constraintRoot;
        this.titleText = titleText;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Abstract, so the concrete binding decides how a new listener reaches the views and the
     * layout's expressions; null is allowed.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static BannerPagerBinding3 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not pass one; the result is
        // the concrete subclass typed as this base.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BannerPagerBinding3 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot,
                                              @Nullable Object b_component) {
        // inflateInternal inflates banner_pager and returns its binding; with attachToRoot false,
        // root only supplies layout params and the view is not added to it.
        return ViewDataBinding.<BannerPagerBinding3>inflateInternal(inflater, R.layout.banner_pager, root, attachToRoot, b_component);
    }

    @NonNull
    public static BannerPagerBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BannerPagerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object b_component) {
        // Passes a null parent and false, so the view comes back unattached with no parent layout
        // params applied.
        return ViewDataBinding.<BannerPagerBinding3>inflateInternal(inflater, R.layout.banner_pager, null, false, b_component);
    }

    public static BannerPagerBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerPagerBinding3 bind(@NonNull View view, @Nullable Object b_component) {
        // The cast holds only for a view inflated from banner_pager with data binding, since the
        // lookup is made for that layout id.
        return (BannerPagerBinding3) bind(b_component, view, R.layout.banner_pager);
    }
}
