/*
 * Abstract binding for a DrawerLayout with a content FrameLayout, a menu held as a
 * QuadLinearBinding, a PageWidget, a RecyclerView, a SeekBar, a Toolbar, top and bottom
 * LinearLayout panels, and several image and text views. The protected constructor keeps all
 * seventeen in final public fields. The static inflate and bind overloads funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with one fixed layout constant,
 * supplying DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.views.TraditionalTextView;
import com.talmerel.happybook.views.read.PageWidget;

public abstract class ReaderDrawerBinding extends ViewDataBinding {

    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * Typed as QuadLinearBinding rather than a view type, so the menu's own views are reached
     * through that object's fields.
     */
    @NonNull
    public final QuadLinearBinding menuView;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout topPanel;
    @NonNull
    public final LinearLayout bottomPanel;
    @NonNull
    public final PageWidget pageWidget;
    @NonNull
    public final RecyclerView chapterList;
    @NonNull
    public final SeekBar progressSeekBar;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TraditionalTextView prevChapterText;
    @NonNull
    public final TraditionalTextView nextChapterText;
    @NonNull
    public final TraditionalTextView catalogText;
    @NonNull
    public final TraditionalTextView settingsText;
    @NonNull
    public final TraditionalTextView nightModeText;

    /**
     * Arguments are positional and several share a type: the two LinearLayout panels, the two
     * ImageView fields and the five TraditionalTextView texts. A subclass that swaps two of them
     * still compiles but fills the wrong fields.
     */
    protected ReaderDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DrawerLayout drawerLayout, FrameLayout contentFrame, QuadLinearBinding menuView,
        ImageView backgroundImage, View divider, LinearLayout topPanel, LinearLayout bottomPanel,
        PageWidget pageWidget, RecyclerView chapterList, SeekBar progressSeekBar,
        ImageView backButton, Toolbar toolbar, TraditionalTextView prevChapterText,
        TraditionalTextView nextChapterText, TraditionalTextView catalogText,
        TraditionalTextView settingsText, TraditionalTextView nightModeText) {
        // The base class sizes its observable slots from the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.contentFrame = contentFrame;
        this.menuView = menuView;
        this.backgroundImage = backgroundImage;
        this.divider = divider;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.pageWidget = pageWidget;
        this.chapterList = chapterList;
        this.progressSeekBar = progressSeekBar;
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.prevChapterText = prevChapterText;
        this.nextChapterText = nextChapterText;
        this.catalogText = catalogText;
        this.settingsText = settingsText;
        this.nightModeText = nightModeText;
    }

    @NonNull
    public static ReaderDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the chain ends in inflateInternal with a null root and attachToRoot false, so
        // the caller attaches the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderDrawerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, attachToRoot has no effect and the views come back unattached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReaderDrawerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The same constant is used by both inflate overloads and bind; they must stay equal.
        return ViewDataBinding.inflateInternal(inflater, 2131558480, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ReaderDrawerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558480, null, false, component);
    }

    public static ReaderDrawerBinding bind(@NonNull View view) {
        // Wraps an already inflated view rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderDrawerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of the layout named by that constant.
        return (ReaderDrawerBinding)ViewDataBinding.bind(component, view, 2131558480);
    }

}
