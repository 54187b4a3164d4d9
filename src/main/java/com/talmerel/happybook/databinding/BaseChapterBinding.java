/*
 * Wraps the layout base_chapter and carries one ChapterBean as its data variable. The VIP icon and
 * the title text are exposed as final fields. A subclass implements setChapter to push the bean
 * into these views, and getChapter returns the protected field. Overloads without a component fill
 * in DataBindingUtil's default component and pass on to the deprecated overloads.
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
import com.talmerel.happybook.bean.ChapterBean;
import com.talmerel.happybook.views.TraditionalTextView;

/**
 * A chapter row of the table of contents: the chapter name from a ChapterBean and the VIP mark.
 */
public abstract class BaseChapterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView vipIcon;

    @NonNull
    public final TraditionalTextView titleText;

    /**
     * Written only through the subclass's setter, so it stays null until setChapter has run there.
     */
    @Bindable
    protected ChapterBean mChapter;

    protected BaseChapterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView vipIcon
            , TraditionalTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vipIcon = vipIcon;
        this.titleText = titleText;
    }

    /**
     * Abstract: a concrete subclass must decide how the chapter reaches titleText and vipIcon. The
     * parameter may be null.
     */
    public abstract void setChapter(@Nullable ChapterBean chapter);

    /**
     * Returns the field unchanged, or null if no chapter has been set.
     */
    @Nullable
    public ChapterBean getChapter() {
        return mChapter;
    }

    @NonNull
    public static BaseChapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseChapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params even when attachToRoot is false. The row is added to root
        // only when attachToRoot is true.
        return ViewDataBinding.<BaseChapterBinding>inflateInternal(inflater, R.layout.base_chapter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BaseChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseChapterBinding>inflateInternal(inflater, R.layout.base_chapter, null, false, component);
    }

    public static BaseChapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseChapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of a base_chapter tree.
        return (BaseChapterBinding) bind(component, view, R.layout.base_chapter);
    }
}
