/*
 * Exposes the cover image, the info container and three text views of R.layout.book_cover_item,
 * plus one bindable BookCoverBean variable. A concrete subclass sets that variable through
 * setBookCover, and getBookCover reads it back from mBookCover. Instances come from inflating that
 * layout or from binding an existing tree built from it. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to the deprecated overload that takes
 * one and makes the library call.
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

import com.talmerel.happybook.R;

public abstract class BookCoverItemBinding3 extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final com.talmerel.happybook.views.TraditionalTextView bookAuthorView;
    @NonNull
    public final com.talmerel.happybook.views.TraditionalTextView bookDescriptionView;
    @NonNull
    public final com.talmerel.happybook.views.TraditionalTextView bookTitleView;
    // variables
    @Bindable
    protected com.talmerel.happybook.bean.BookCoverBean mBookCover;

    /**
     * The three text views share one type, so a subclass that passes author, description and title
     * out of this order would still compile; mBookCover is not set here and starts as null.
     */
    protected BookCoverItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView coverImage, android.widget.LinearLayout infoLayout
        , com.talmerel.happybook.views.TraditionalTextView bookAuthorView, com.talmerel.happybook.views.TraditionalTextView bookDescriptionView
        , com.talmerel.happybook.views.TraditionalTextView bookTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.infoLayout = infoLayout;
        this.bookAuthorView = bookAuthorView;
        this.bookDescriptionView = bookDescriptionView;
        this.bookTitleView = bookTitleView;
    }

    //getters and setters for variables
    public abstract void setBookCover(@Nullable com.talmerel.happybook.bean.BookCoverBean bookCover);
    @Nullable
    public com.talmerel.happybook.bean.BookCoverBean getBookCover() {
        return mBookCover;
    }

    @Deprecated
    @NonNull
    public static BookCoverItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If the library returns a binding of another type for R.layout.book_cover_item, this cast
        // throws ClassCastException.
        return (BookCoverItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.book_cover_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static BookCoverItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false return the inflated root detached and without parent layout
        // parameters.
        return (BookCoverItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.book_cover_item, null, false, bindingComponent);
    }
    @Deprecated
    public static BookCoverItemBinding3 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works on a tree that is already inflated, so no views are created; the view is expected
        // to be the root of R.layout.book_cover_item.
        return (BookCoverItemBinding3) ViewDataBinding.bind(bindingComponent, view, R.layout.book_cover_item);
    }
    //static bind and inflate methods that infer bindingComponent
    @NonNull
    public static BookCoverItemBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookCoverItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so root and attachToRoot behave exactly as in the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BookCoverItemBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
