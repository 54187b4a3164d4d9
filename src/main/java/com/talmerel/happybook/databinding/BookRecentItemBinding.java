/*
 * Holds the views of a recent-book list item together with the BookRecentBean it shows. Callers
 * get an instance from inflate, which builds the layout and returns its binding, or from bind,
 * which wraps a view already inflated from that layout. The shorter overloads pass
 * DataBindingUtil's default component on to the deprecated forms, which do the work. The five view
 * fields are final and set once in the constructor.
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

import com.talmerel.happybook.bean.BookRecentBean;
import com.talmerel.happybook.views.TraditionalTextView;

/**
 * 近期的书
 */
public abstract class BookRecentItemBinding extends ViewDataBinding {

    @Bindable
    protected BookRecentBean mRecentBook;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TraditionalTextView titleText;

    @NonNull
    public final TraditionalTextView authorText;

    @NonNull
    public final TraditionalTextView chapterText;

    @NonNull
    public final TraditionalTextView timeText;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored in the
     * field of the same name, so the caller's argument order decides which view lands where.
     */
    protected BookRecentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView avatarImage, TraditionalTextView titleText, TraditionalTextView authorText
            , TraditionalTextView chapterText, TraditionalTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.authorText = authorText;
        this.chapterText = chapterText;
        this.timeText = timeText;
    }

    /**
     * Abstract, so how the bean is stored and when the views refresh is left to the
     * implementation; null is accepted.
     */
    public abstract void setRecentBook(@Nullable BookRecentBean bean);

    @Nullable
    public BookRecentBean getRecentBook() {
        return mRecentBook;
    }

    @NonNull
    public static BookRecentItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookRecentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static BookRecentItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout given by this integer and binds it; every inflate
        // and bind here uses the same integer, so they must change together.
        return ViewDataBinding.<BookRecentItemBinding>inflateInternal(inflater,
                2131558675, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BookRecentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BookRecentItemBinding>inflateInternal(inflater,
                2131558675, null, false, component);
    }

    public static BookRecentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookRecentItemBinding bind(@NonNull View view,
                                       @Nullable Object component) {
        // The cast only holds for a view that was inflated from the same layout that inflate uses.
        return (BookRecentItemBinding)bind(component, view, 2131558675);
    }
}
