/*
 * Binds a recommendation card made of cover and icon images, a ConstraintLayout container, a
 * button row and two text views. It also carries one bindable ReadEndRecommendBean variable.
 * getRecommendBean reads the protected field directly, and the setter is abstract and left to the
 * concrete subclass. Inflation and binding go through ViewDataBinding with one shared integer
 * constant, using the default component when none is given.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.ReadEndRecommendBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ReadEndRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final TraditionalTextView titleText;
    @NonNull
    public final TraditionalTextView subtitleText;

    /**
     * Two ImageView and two TraditionalTextView arguments sit in pairs, so swapping a pair
     * compiles and silently exchanges coverImage with iconImage or titleText with subtitleText.
     */
    protected ReadEndRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage
        , ImageView iconImage
        , ConstraintLayout container
        , LinearLayout buttonContainer
        , TraditionalTextView titleText
        , TraditionalTextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.container = container;
        this.buttonContainer = buttonContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ReadEndRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches inflateInternal through inflateWithComponent rather than an inflate overload.
        // This ends in the same call with a null root and attachToRoot false.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReadEndRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReadEndRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, 2131558674, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ReadEndRecommendBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Renamed from the usual two-argument inflate overload, but its behaviour matches the
        // other classes: there is no parent and no attachment.
        return inflateInternal(inflater, 2131558674, null, false, component);
    }

    public static ReadEndRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReadEndRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReadEndRecommendBinding) bind(component, view, 2131558674);
    }

    @Bindable
    protected ReadEndRecommendBean mRecommendBean;

    /**
     * Implementations decide how the bean reaches mRecommendBean and whether a rebind is
     * requested.
     */
    public abstract void setRecommendBean(@Nullable ReadEndRecommendBean recommendBean);

    @Nullable
    public ReadEndRecommendBean getRecommendBean() {
        return mRecommendBean;
    }

}
