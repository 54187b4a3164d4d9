/*
 * Gives typed access to the views of the refresh_list3 layout and supplies static factories for
 * inflating or binding it. The views are a relative layout, two icons, a RecyclerView, a
 * SwipeRefreshLayout and the binding of an included title bar. Component-free overloads fall back
 * to DataBindingUtil's default component and call the deprecated overloads. Those pass
 * R.layout.refresh_list3 to ViewDataBinding, so the library creates the concrete subclass.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talmerel.happybook.R;

public abstract class RefreshListBinding3 extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutRefresh;
    @NonNull
    public final ImageView imageIconLeft;
    @NonNull
    public final ImageView imageIconRight;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * includedHeader is a full TitleBarBinding for the included title bar, so its views are
     * reached through it rather than through fields of this class.
     */
    @NonNull
    public final TitleBarBinding includedHeader;

    /**
     * All six references are stored once and never reassigned; the subclass must pass the included
     * header's binding, not its root view.
     */
    protected RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout layoutRefresh, ImageView imageIconLeft, ImageView imageIconRight,
            RecyclerView recyclerList, SwipeRefreshLayout refreshLayout,
            TitleBarBinding includedHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRefresh = layoutRefresh;
        this.imageIconLeft = imageIconLeft;
        this.imageIconRight = imageIconRight;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.includedHeader = includedHeader;
    }

    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root during inflation, and this binding is
        // still what comes back.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RefreshListBinding3>inflateInternal(
                inflater,
                R.layout.refresh_list3,
                root,
                attachToRoot,
                component
            );
    }

    @Deprecated
    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent means layout attributes on the root element wait until the caller
        // attaches the view.
        return ViewDataBinding.<RefreshListBinding3>inflateInternal(
                inflater,
                R.layout.refresh_list3,
                null,
                false,
                component
            );
    }

    public static RefreshListBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshListBinding3 bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from refresh_list3, so the library's binding for it
        // is of this type.
        return (RefreshListBinding3)bind(component, view, R.layout.refresh_list3);
    }
}
