/*
 * Abstract binding for a book-detail layout that exposes its twenty views as public final fields,
 * with static factories that either inflate the layout or attach to a view already inflated. Every
 * factory path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout resource id, and the data-binding runtime builds the object from there. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * variants that take one, so both routes yield the same kind of object.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.views.NestRecyclerView;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class BookDetailBinding4 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final NestRecyclerView nestedRecycler;

    @NonNull
    public final RecyclerView firstRecycler;

    @NonNull
    public final RecyclerView secondRecycler;

    @NonNull
    public final TraditionalTextView firstText;

    @NonNull
    public final TraditionalTextView secondText;

    @NonNull
    public final TraditionalTextView thirdText;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TraditionalTextView fourthText;

    @NonNull
    public final TraditionalTextView fifthText;

    @NonNull
    public final TraditionalTextView sixthText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View spacerView;

    @NonNull
    public final TraditionalTextView titleText;

    /**
     * Views arrive in the order the subclass pulls them from its bindings array, and that order
     * differs from the field declarations (titleText is fourth here, last among the fields), so a
     * subclass must follow this signature, not the field list. _localFieldCount goes straight to
     * ViewDataBinding and sets how many observable fields it tracks.
     */
    protected BookDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, TraditionalTextView titleText, ImageView avatarImage, LinearLayout buttonLayout, ImageView closeImage, NestRecyclerView nestedRecycler, RecyclerView firstRecycler, RecyclerView secondRecycler, TraditionalTextView firstText, TraditionalTextView secondText, TraditionalTextView thirdText, LinearLayout bottomLayout, NestedScrollView scrollView, TraditionalTextView fourthText, TraditionalTextView fifthText, TraditionalTextView sixthText, View dividerView, View spacerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.avatarImage = avatarImage;
        this.buttonLayout = buttonLayout;
        this.closeImage = closeImage;
        this.nestedRecycler = nestedRecycler;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.dividerView = dividerView;
        this.spacerView = spacerView;
        this.titleText = titleText;
    }

    /**
     * When attachToRoot is false, root only supplies layout params and the returned root view is
     * not added to it; when root is null, attachToRoot has no effect.
     */
    @NonNull
    public static BookDetailBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookDetailBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookDetailBinding4 inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateWithComponent and bindWithComponent use the same layout id, so if the layout
        // resource changes, all three calls must change together.
        return ViewDataBinding.inflateInternal(inflater, 2131558497, root, attachToRoot, component);
    }

    /**
     * The view must be the root of a tree inflated from this layout, not a child inside it.
     */
    public static BookDetailBinding4 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookDetailBinding4 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558497, null, false, component);
    }

    @Deprecated
    public static BookDetailBinding4 bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the runtime maps this layout id to a subclass of this type.
        return (BookDetailBinding4) ViewDataBinding.bind(component, view, 2131558497);
    }
}
