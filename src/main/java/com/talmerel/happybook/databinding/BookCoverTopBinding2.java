/*
 * Declares the base binding for a layout with a cover image and two text views, plus a
 * bookCoverTop variable of type BookCoverTopBean. The static bind and inflate overloads either
 * look up an existing view tree or inflate a new one for the layout ID they share, then cast the
 * result to this type. Each overload without a component argument fetches DataBindingUtil's
 * default component and forwards to the overload that takes one.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.BookCoverTopBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class BookCoverTopBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TraditionalTextView titleText;
    @NonNull
    public final TraditionalTextView authorText;

    @Bindable
    protected BookCoverTopBean bookCoverTop;

    protected BookCoverTopBinding2(Object component, View root, int id,ImageView coverImage,TraditionalTextView titleText,TraditionalTextView authorText) {
        super(component, root, id);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.authorText = authorText;
    }

    public abstract void setBookCoverTop(@Nullable BookCoverTopBean item);

    @Nullable
    public BookCoverTopBean getBookCoverTop() {
        return bookCoverTop;
    }

    public static BookCoverTopBinding2 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookCoverTopBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (BookCoverTopBinding2)ViewDataBinding.bind(component, view, 2131558639);
    }

    @NonNull
    public static BookCoverTopBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static BookCoverTopBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookCoverTopBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BookCoverTopBinding2)ViewDataBinding.inflateInternal(inflater, 2131558639, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BookCoverTopBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent. The one-argument inflate above ends up here.
        return (BookCoverTopBinding2)ViewDataBinding.inflateInternal(inflater, 2131558639, null, false, component);
    }

}
