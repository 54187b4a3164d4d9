/*
 * Exposes the sixteen views of a toolbar layout: a Toolbar, a search EditText, three FrameLayouts,
 * four ImageViews, a divider View, two RelativeLayout containers, a CommonTabLayout and three text
 * views. Every field is final and assigned once in the constructor from views a subclass has
 * already located. The static inflate and bind overloads produce an instance for the layout id
 * they share, either creating the views or wrapping an existing view. No bindable variable is
 * declared, so the class carries only view references.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ToolbarTabBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout centerFrame;
    @NonNull
    public final FrameLayout rightFrame;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageCenter;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final ImageView imageClose;
    /**
     * Typed as a plain View, so callers need a cast to reach any widget-specific methods.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout containerTop;
    @NonNull
    public final RelativeLayout containerBottom;
    /**
     * CommonTabLayout comes from the flyco tablayout library, so tab setup goes through that
     * library's API rather than the platform's.
     */
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TraditionalTextView titleText;
    @NonNull
    public final TraditionalTextView subtitleText;
    @NonNull
    public final TraditionalTextView actionText;
    /**
     * Arguments must arrive in exactly this order. Many share a type, such as four ImageViews,
     * three FrameLayouts and three text views, so a swap still compiles but assigns the wrong
     * view.
     */
    protected ToolbarTabBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchEdit, FrameLayout leftFrame, FrameLayout centerFrame, FrameLayout rightFrame, ImageView imageLeft, ImageView imageCenter, ImageView imageRight, ImageView imageClose, View divider, RelativeLayout containerTop, RelativeLayout containerBottom, CommonTabLayout tabLayout, Toolbar toolbar, TraditionalTextView titleText, TraditionalTextView subtitleText, TraditionalTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.leftFrame = leftFrame;
        this.centerFrame = centerFrame;
        this.rightFrame = rightFrame;
        this.imageLeft = imageLeft;
        this.imageCenter = imageCenter;
        this.imageRight = imageRight;
        this.imageClose = imageClose;
        this.divider = divider;
        this.containerTop = containerTop;
        this.containerBottom = containerBottom;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
    @NonNull
    public static ToolbarTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Fetches DataBindingUtil's default component, which is null unless one was registered,
        // and passes it on.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object
            component) {
        // A null parent with attachToRoot false means the root gets no parent layout params and is
        // not yet in any hierarchy.
        return (ToolbarTabBinding) ViewDataBinding.inflateInternal(inflater, 2131558596, null, false, component);
    }

    @NonNull
    public static ToolbarTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot) {
        // Same as the overload below, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot, @Nullable Object component) {
        // Uses the layout id shared by all factories here; when attachToRoot is true the inflated
        // toolbar is added to root.
        return (ToolbarTabBinding) ViewDataBinding.inflateInternal(inflater, 2131558596, root, attachToRoot, component);
    }

    public static ToolbarTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that must already come from the same layout, since the lookup is made with
        // that layout id.
        return (ToolbarTabBinding) ViewDataBinding.bind(component, view, 2131558596);
    }
}
