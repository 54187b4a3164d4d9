/*
 * Holds typed references to the views of home_header_2: three ConstraintLayout blocks, three
 * icons, a LoopViewPager with a CirclePageIndicator, a CircleImageView, a RippleTextView and six
 * TraditionalTextViews. It binds no data; the concrete subclass finds the views and hands them to
 * the protected constructor. The static factories resolve R.layout.home_header_2 and defer to
 * ViewDataBinding. The pager and the indicator are stored side by side, and no link between them
 * is made here.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.util.RippleTextView;
import com.talmerel.happybook.views.CircleImageView;
import com.talmerel.happybook.views.TraditionalTextView;
import com.vlibrary.view.autoscrollviewpager.LoopViewPager;
import com.vlibrary.view.viewpagerindicator.CirclePageIndicator;

/**
 * Home header with a banner pager, the user's avatar and three entry blocks, each an icon and
 * texts. No variables.
 */
public abstract class HomeHeaderBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final ConstraintLayout thirdLayout;

    @NonNull
    public final CirclePageIndicator pageIndicator;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final LoopViewPager viewPager;

    @NonNull
    public final TraditionalTextView firstText;

    @NonNull
    public final TraditionalTextView secondText;

    @NonNull
    public final TraditionalTextView thirdText;

    @NonNull
    public final TraditionalTextView fourthText;

    /**
     * signText is a RippleTextView from the util package, unlike the other texts, so it does not
     * share TraditionalTextView's type.
     */
    @NonNull
    public final RippleTextView signText;

    @NonNull
    public final TraditionalTextView titleText;

    @NonNull
    public final TraditionalTextView nameText;

    /**
     * Sixteen views come in the order the subclass casts them from its mapped array. The adjacent
     * TraditionalTextView parameters would still compile if reordered, so the order must match the
     * subclass exactly.
     */
    protected HomeHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout firstLayout
            , ConstraintLayout secondLayout
            , ConstraintLayout thirdLayout
            , CirclePageIndicator pageIndicator
            , CircleImageView avatarImage
            , ImageView firstIcon
            , ImageView secondIcon
            , ImageView thirdIcon
            , LoopViewPager viewPager
            , TraditionalTextView firstText
            , TraditionalTextView secondText
            , TraditionalTextView thirdText
            , TraditionalTextView fourthText
            , RippleTextView signText
            , TraditionalTextView titleText
            , TraditionalTextView nameText) {
        // Base state comes first; the fields are then assigned and, being final, never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.pageIndicator = pageIndicator;
        this.avatarImage = avatarImage;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.viewPager = viewPager;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.signText = signText;
        this.titleText = titleText;
        this.nameText = nameText;
    }

    @NonNull
    public static HomeHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is applied here so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeHeaderBinding2>inflateInternal(inflater, R.layout.home_header_2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeHeaderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach; the caller adds the returned root where it belongs.
        return ViewDataBinding.<HomeHeaderBinding2>inflateInternal(inflater, R.layout.home_header_2, null, false, component);
    }

    public static HomeHeaderBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeHeaderBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view that is the root of home_header_2, as this layout id picks the
        // binding class the base creates.
        return (HomeHeaderBinding2) bind(component, view, R.layout.home_header_2);
    }
}
