/*
 * Declares the typed view fields and factory methods for a layout holding a CheckableImageView and
 * a TraditionalTextView, plus a bindable RankMenuBean variable. A concrete subclass supplies the
 * setter for that variable. Each inflate and bind overload without a component argument forwards
 * to its deprecated twin with DataBindingUtil.getDefaultComponent(). Those twins call
 * ViewDataBinding with one fixed numeric id and cast the result to this type.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.RankMenuBean;
import com.talmerel.happybook.views.CheckableImageView;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class RankMenuBinding extends ViewDataBinding {
    @NonNull
    public final CheckableImageView checkView;
        @NonNull

    public final TraditionalTextView titleText;
        /**
         * Read by getRankMenu. Only subclasses can write it, since it is protected and setRankMenu
         * is abstract.
         */
        @Bindable
    protected RankMenuBean mRankMenu;
        protected RankMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckableImageView checkView
        , TraditionalTextView titleText
        ) {
            // The base constructor runs first; the two view references are then stored exactly as
            // the caller passed them, in checkView, titleText order.
            super(_bindingComponent, _root, _localFieldCount);
                    this.checkView = checkView;
                    this.titleText = titleText;
                }
public abstract void setRankMenu(@Nullable RankMenuBean rankMenu);
    @Nullable
    public RankMenuBean getRankMenu() {
        return mRankMenu;
    }

    @NonNull
    public static RankMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the tree detached; the caller is left to
        // add the root to a hierarchy.
        return (RankMenuBinding) ViewDataBinding.inflateInternal(inflater, 2131558631, null, false, component);
    }

    @NonNull
    public static RankMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, attachToRoot true adds the inflated tree to it, while false only uses the
        // parent to build layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RankMenuBinding) ViewDataBinding.inflateInternal(inflater, 2131558631, root, attachToRoot, component);
    }

    public static RankMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating one. The numeric id must stay
        // equal to the one in the inflate overloads.
        return (RankMenuBinding) ViewDataBinding.bind(component, view, 2131558631);
    }
}
