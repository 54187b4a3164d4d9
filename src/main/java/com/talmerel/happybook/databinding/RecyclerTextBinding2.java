/*
 * Exposes a content view, a recycler view and title and subtitle text views of
 * R.layout.recycler_text_layout, and declares no bindable variables. Instances come from inflate,
 * which creates that layout, or from bind, which wraps a tree already inflated from it. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that hold the library calls.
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

public abstract class RecyclerTextBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final android.view.View contentView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.talmerel.happybook.views.TraditionalTextView subtitleView;
    @NonNull
    public final com.talmerel.happybook.views.TraditionalTextView titleView;

    /**
     * titleView and subtitleView share one type, so a subclass that swaps them still compiles;
     * contentView accepts any View.
     */
    protected RecyclerTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View contentView, androidx.recyclerview.widget.RecyclerView recyclerView
        , com.talmerel.happybook.views.TraditionalTextView titleView, com.talmerel.happybook.views.TraditionalTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Deprecated
    @NonNull
    public static RecyclerTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is not null, it supplies layout parameters for the inflated root view, and
        // attachToRoot decides whether that view is added to root, as in LayoutInflater.
        return (RecyclerTextBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_text_layout, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static RecyclerTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false return the tree detached, without parent layout parameters.
        return (RecyclerTextBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_text_layout, null, false, bindingComponent);
    }
    @Deprecated
    public static RecyclerTextBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Creates no views; the given view must be the root of R.layout.recycler_text_layout for
        // the cast to hold.
        return (RecyclerTextBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.recycler_text_layout);
    }
    //static bind and inflate methods that infer bindingComponent
    @NonNull
    public static RecyclerTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component variant of the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerTextBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
