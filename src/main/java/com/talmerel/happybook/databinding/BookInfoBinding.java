/*
 * Gives typed access to four text views of one layout and holds one bindable BookMarkBean for that
 * layout to read. Static factories either bind an existing view or inflate the layout, and when no
 * component is given they use DataBindingUtil's default one. Each path ends in
 * ViewDataBinding.bind or inflateInternal with the same layout id. getDbItem only reads the stored
 * item, and setting it is left to a subclass through the abstract setter.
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

import com.talmerel.happybook.dbservice.BookMarkBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class BookInfoBinding extends ViewDataBinding {
    @NonNull
    public final TraditionalTextView statusText;
    @NonNull
    public final TraditionalTextView authorText;
    @NonNull
    public final TraditionalTextView countText;
    @NonNull
    public final TraditionalTextView dateText;
    @Bindable
    protected BookMarkBean dbItem;

    /**
     * After the base arguments, the four text views come in field order; they share one type, so a
     * swapped pair still compiles.
     */
    protected BookInfoBinding(Object bindingComponent, View root, int localFieldCount,
                              TraditionalTextView statusText, TraditionalTextView authorText, TraditionalTextView countText,
                              TraditionalTextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;
        this.authorText = authorText;
        this.countText = countText;
        this.dateText = dateText;
    }

    public static BookInfoBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookInfoBinding bindViewWithComponent(@NonNull View view,
                                                        @Nullable Object bindingComponent) {
        // The bind path shares this layout id with both inflate methods, so all three must stay in
        // step.
        return (BookInfoBinding) ViewDataBinding.bind(bindingComponent, view, 2131558601);
    }

    @NonNull
    public static BookInfoBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookInfoBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the default component, so the caller needs only the inflater, the parent and
        // the attach flag.
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookInfoBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (BookInfoBinding) ViewDataBinding.inflateInternal(inflater, 2131558601, parent, attachToParent,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BookInfoBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // view hierarchy itself.
        return (BookInfoBinding) ViewDataBinding.inflateInternal(inflater, 2131558601, null, false,
                bindingComponent);
    }

    @Nullable
    public BookMarkBean getDbItem() {
        // Returns the field as it stands, which is null before any item has been set.
        return dbItem;
    }

    public abstract void setDbItem(@Nullable BookMarkBean dbItem);
}
