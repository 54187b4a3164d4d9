/*
 * Wraps the layout item_book_cover_right and carries one BookCoverTopBean as its data variable.
 * Views are reached through five final fields. Data goes in through the abstract setBookCoverTop,
 * which a concrete subclass has to supply, and getBookCoverTop reads back the protected field. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.BookCoverTopBean;
import com.talmerel.happybook.views.TraditionalTextView;

/**
 * A book at the top of a list: cover, erotica mark, author, description and name, from a
 * BookCoverTopBean.
 */
public abstract class AbstractBookCoverTopBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bookCover;

    @NonNull
    public final ImageView eroticaIcon;

    @NonNull
    public final TraditionalTextView authorText;

    @NonNull
    public final TraditionalTextView descriptionText;

    @NonNull
    public final TraditionalTextView bookNameText;

    /**
     * Protected so that the subclass's setter can write it. Nothing in this class assigns it, so
     * it stays null until a subclass does.
     */
    @Bindable
    protected BookCoverTopBean mBookCoverTop;

    /**
     * Three of the views share the type TraditionalTextView, so a caller that swaps authorText,
     * descriptionText and bookNameText in this argument list still compiles and puts text in the
     * wrong view.
     */
    protected AbstractBookCoverTopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView bookCover
            , ImageView eroticaIcon
            , TraditionalTextView authorText
            , TraditionalTextView descriptionText
            , TraditionalTextView bookNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookCover = bookCover;
        this.eroticaIcon = eroticaIcon;
        this.authorText = authorText;
        this.descriptionText = descriptionText;
        this.bookNameText = bookNameText;
    }

    /**
     * Abstract: how the bean reaches the views is left to the concrete subclass. The parameter may
     * be null.
     */
    public abstract void setBookCoverTop(@Nullable BookCoverTopBean bookCoverTop);

    /**
     * Returns the protected field as it stands, or null if no subclass has set it.
     */
    @Nullable
    public BookCoverTopBean getBookCoverTop() {
        return mBookCoverTop;
    }

    @NonNull
    public static AbstractBookCoverTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractBookCoverTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractBookCoverTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_book_cover_right, not a layout named after the class, and every inflate
        // and bind path here uses that same id.
        return ViewDataBinding.<AbstractBookCoverTopBinding>inflateInternal(inflater, R.layout.item_book_cover_right, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AbstractBookCoverTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AbstractBookCoverTopBinding>inflateInternal(inflater, R.layout.item_book_cover_right, null, false, component);
    }

    public static AbstractBookCoverTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractBookCoverTopBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_book_cover_right tree, because the result is cast to
        // this type.
        return (AbstractBookCoverTopBinding) bind(component, view, R.layout.item_book_cover_right);
    }
}
