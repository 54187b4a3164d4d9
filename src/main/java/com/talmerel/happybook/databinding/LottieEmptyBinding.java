/*
 * Gives typed access to the loading animation, empty state view, recycler view and message view of
 * R.layout.lottie_empty, and declares no bindable variables. Instances come from inflate, which
 * creates the layout, or from bind on a tree already inflated from it. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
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

public abstract class LottieEmptyBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    @NonNull
    public final EmptyStateView emptyState;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.talmerel.happybook.views.TraditionalTextView messageView;

    /**
     * Each view is stored once in a final field; a subclass must supply the views in this
     * parameter order.
     */
    protected LottieEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView loadingAnimation, EmptyStateView emptyState
        , androidx.recyclerview.widget.RecyclerView recyclerView, com.talmerel.happybook.views.TraditionalTextView messageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.messageView = messageView;
    }

    @Deprecated
    @NonNull
    public static LottieEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the library maps R.layout.lottie_empty to a
        // binding of another type.
        return (LottieEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottie_empty, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LottieEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false return the new tree detached and without parent layout
        // parameters.
        return (LottieEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottie_empty, null, false, bindingComponent);
    }
    @Deprecated
    public static LottieEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps existing views instead of inflating new ones.
        return (LottieEmptyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.lottie_empty);
    }
    //static bind and inflate methods that infer bindingComponent
    @NonNull
    public static LottieEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LottieEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LottieEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
