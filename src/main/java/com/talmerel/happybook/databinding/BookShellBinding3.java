/*
 * Holds typed references to the views of one layout (a title, sub, author and price text, four
 * icons and a row view) plus one nullable BookShellBean variable. Callers get an instance through
 * inflate or bind. The short overloads add DataBindingUtil.getDefaultComponent() and pass on to
 * the overloads that take a component. Those hand one fixed integer layout id to ViewDataBinding
 * and cast the result. A concrete subclass must implement setBookShell, which fills mBookShell for
 * getBookShell to return.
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

import com.talmerel.happybook.bean.BookShellBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class BookShellBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView iconFour;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final ImageView iconTwo;
    @Bindable
    protected BookShellBean mBookShell;
    @NonNull
    public final View rowTwo;
    @NonNull
    public final TraditionalTextView textAuthor;
    @NonNull
    public final TraditionalTextView textPrice;
    @NonNull
    public final TraditionalTextView textSub;
    @NonNull
    public final TraditionalTextView textTitle;

    /**
     * Each view argument is stored once, by position rather than by name: the first
     * TraditionalTextView becomes textTitle and the last becomes textPrice, with the four icons
     * and rowTwo in between.
     */
    protected BookShellBinding3(Object obj, View view, int i, TraditionalTextView traditionalTextView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, View view2, TraditionalTextView traditionalTextView2, TraditionalTextView traditionalTextView3, TraditionalTextView traditionalTextView4) {
        super(obj, view, i);
        this.textTitle = traditionalTextView;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.iconThree = imageView3;
        this.iconFour = imageView4;
        this.rowTwo = view2;
        this.textSub = traditionalTextView2;
        this.textAuthor = traditionalTextView3;
        this.textPrice = traditionalTextView4;
    }

    public static BookShellBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookShellBinding3 bind(@NonNull View view, @Nullable Object obj) {
        // The cast holds only when the view was inflated from the layout whose id is passed here;
        // bind and inflate share that same integer.
        return (BookShellBinding3) ViewDataBinding.bind(obj, view, 2131558694);
    }

    @NonNull
    public static BookShellBinding3 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookShellBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookShellBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (BookShellBinding3) ViewDataBinding.inflateInternal(layoutInflater, 2131558694, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static BookShellBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (BookShellBinding3) ViewDataBinding.inflateInternal(layoutInflater, 2131558694, null, false, obj);
    }

    @Nullable
    public BookShellBean getBookShell() {
        return this.mBookShell;
    }

    /**
     * Left abstract so the subclass decides how storing the bean reaches the views; getBookShell
     * only reads back what was stored.
     */
    public abstract void setBookShell(@Nullable BookShellBean bookShellBean);
}
