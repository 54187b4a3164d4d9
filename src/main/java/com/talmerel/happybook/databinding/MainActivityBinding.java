/*
 * Abstract binding base for the main_activity layout. It gives typed access to the main screen's
 * pager, tab layout, top and bottom bars, images and text views. A concrete subclass passes the
 * looked-up views into the protected constructor, which stores each one in a public final field.
 * Callers get an instance through the static bind or inflate overloads, which resolve
 * R.layout.main_activity through ViewDataBinding and use DataBindingUtil's default component when
 * none is given.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.vlibrary.view.CustomViewPager;
import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class MainActivityBinding extends ViewDataBinding
{
    @NonNull
    public final CustomViewPager viewPager;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final TraditionalTextView titleText;
    @NonNull
    public final TraditionalTextView subtitleText;
    @NonNull
    public final TraditionalTextView tabText1;
    @NonNull
    public final TraditionalTextView tabText2;
    @NonNull
    public final TraditionalTextView tabText3;
    @NonNull
    public final TraditionalTextView tabText4;
    @NonNull
    public final TraditionalTextView tabText5;
    protected MainActivityBinding(Object bindingComponent, View root, int localFieldCount, CustomViewPager viewPager,
                                  FrameLayout frameLayout, ImageView imageLeft, ImageView imageRight,
                                  ImageView imageIcon, ConstraintLayout topLayout, View divider,
                                  LinearLayout bottomLayout,
                                  ConstraintLayout contentLayout, CommonTabLayout tabLayout,
                                  TraditionalTextView titleText, TraditionalTextView subtitleText,
                                  TraditionalTextView tabText1, TraditionalTextView tabText2,
                                  TraditionalTextView tabText3, TraditionalTextView tabText4,
                                  TraditionalTextView tabText5)
    {
        // localFieldCount sets how many observed-field slots ViewDataBinding reserves for this
        // binding.
        super(bindingComponent, root, localFieldCount);
        // Three ImageView parameters, two ConstraintLayout parameters and seven
        // TraditionalTextView parameters sit side by side. A subclass that passes them in the
        // wrong order still compiles but leaves fields pointing at the wrong views.
        this.viewPager = viewPager;
        this.frameLayout = frameLayout;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageIcon = imageIcon;
        this.topLayout = topLayout;
        this.divider = divider;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tabText1 = tabText1;
        this.tabText2 = tabText2;
        this.tabText3 = tabText3;
        this.tabText4 = tabText4;
        this.tabText5 = tabText5;
    }

    public static MainActivityBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityBinding bind(@NonNull View view, @Nullable Object component)
    {
        // Attaches to an already inflated main_activity view. The cast relies on ViewDataBinding
        // mapping that layout id to a subclass of this type.
        return (MainActivityBinding) ViewDataBinding.bind(component, view, R.layout.main_activity);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot)
    {
        // This path and the parentless one both end in ViewDataBinding.inflateInternal. They
        // differ only in the parent and the attach flag they pass.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component)
    {
        return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_activity, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // No parent is given, so the caller must set or attach the returned root view itself, for
        // example with setContentView(binding.getRoot()).
        return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_activity, null,
                false, component);
    }
}
