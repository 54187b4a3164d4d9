/*
 * Holds typed references to the views of one layout so callers can use them directly, and offers
 * static factories that either bind a view tree that is already inflated or inflate the layout and
 * bind it in one step. Each factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and passes it to its component-taking counterpart. That
 * counterpart passes one fixed layout id to ViewDataBinding.bind or inflateInternal and casts the
 * result back to this type. The class is abstract, so a subclass hands the views in through the
 * protected constructor and supplies the binding logic.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vlibrary.view.DrawableTextView;
import com.talmerel.happybook.views.ReadMoreTextView;
import com.talmerel.happybook.views.TagView;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class BookDetailBinding7 extends ViewDataBinding {
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final View separatorView;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TagView tagView;
    @NonNull
    public final TraditionalTextView titleText;

    @NonNull
    public final TraditionalTextView authorText;
    @NonNull
    public final TraditionalTextView statusText;
    @NonNull
    public final TraditionalTextView countText;


    @NonNull
    public final TraditionalTextView subtitleText;


    @NonNull
    public final TraditionalTextView ratingText;

    @NonNull
    public final TraditionalTextView priceText;
    @NonNull
    public final ReadMoreTextView introText;

    /**
     * tagButton is the only field typed as DrawableTextView, and introText the only
     * ReadMoreTextView; every other text field is a TraditionalTextView.
     */
    @NonNull
    public final DrawableTextView tagButton;
    @NonNull
    public final TraditionalTextView menuText;
    @NonNull
    public final TraditionalTextView shareText;
    @NonNull
    public final TraditionalTextView followText;
    @NonNull
    public final TraditionalTextView commentText;
    @NonNull
    public final TraditionalTextView pageCountText;

    /**
     * The five dividers are plain Views under numbered names; the constructor takes them in this
     * same order, from 1 to 5.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;


    /**
     * The base class takes the component, the root view and the number of observed local fields;
     * the views follow in field order. Many neighbours share a type, such as the run of
     * TraditionalTextViews, so swapping two of them still compiles but wires the wrong view to
     * each name.
     */
    protected BookDetailBinding7(Object bindingComponent, View root, int localFieldCount, FrameLayout leftFrame,
                                 FrameLayout rightFrame, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
                                 View separatorView, LinearLayout topLayout, LinearLayout bottomLayout, TagView tagView,
                                 TraditionalTextView titleText, TraditionalTextView authorText,
                                 TraditionalTextView statusText, TraditionalTextView countText, TraditionalTextView subtitleText,
                                 TraditionalTextView ratingText, TraditionalTextView priceText,
                                 ReadMoreTextView introText, DrawableTextView tagButton,
                                 TraditionalTextView menuText, TraditionalTextView shareText, TraditionalTextView followText,
                                 TraditionalTextView commentText, TraditionalTextView pageCountText,
                                 View divider1, View divider2, View divider3, View divider4, View divider5) {
        // The ViewDataBinding constructor has to run before any field is set; it records the root
        // and sizes its listener storage from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.separatorView = separatorView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.tagView = tagView;
        this.titleText = titleText;
        this.authorText = authorText;
        this.statusText = statusText;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.ratingText = ratingText;
        this.priceText = priceText;
        this.introText = introText;
        this.tagButton = tagButton;
        this.menuText = menuText;
        this.shareText = shareText;
        this.followText = followText;
        this.commentText = commentText;
        this.pageCountText = pageCountText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component held by
     * DataBindingUtil, which is null unless one was set.
     */
    public static BookDetailBinding7 bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookDetailBinding7 bindViewWithComponent(@NonNull View view,
                                                           @Nullable Object bindingComponent) {
        // The bind path and both inflate paths use this same layout id, so all three must be
        // changed together.
        return (BookDetailBinding7) ViewDataBinding.bind(bindingComponent, view, 2131558627);
    }

    @NonNull
    public static BookDetailBinding7 inflateView(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root is detached and its XML layout parameters are only
        // applied once a caller adds it to a parent.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookDetailBinding7 inflateViewWithParent(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent, the inflater builds the root's layout parameters for it; attachToParent
        // true also adds the root to the parent, while false leaves that to the caller.
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookDetailBinding7 inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The base class inflates the layout and builds the binding with the given component, and
        // the cast narrows the result to this type.
        return (BookDetailBinding7) ViewDataBinding.inflateInternal(inflater, 2131558627, parent,
                attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BookDetailBinding7 inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                              @Nullable Object bindingComponent) {
        // Behaves like the parent-taking overload called with a null parent and attachToParent
        // false.
        return (BookDetailBinding7) ViewDataBinding.inflateInternal(inflater, 2131558627, null, false,
                bindingComponent);
    }

}
