/*
 * Binds a BookCoverTopBean to a cover image and two text views inside a LinearLayout root. The
 * constructor resolves four views, clears their tags and calls invalidateAll(). setBookCoverTop()
 * or setVariable() stores the bean and sets a dirty bit under the object lock. executeBindings()
 * later takes and clears those bits in one locked step and, if 0x1 or 0x2 was set, reads the bean
 * and pushes its values into the views.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.BookCoverTopBean;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.TraditionalTextView;

public class BookCoverTopBinding3 extends BookCoverTopBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // 0x1: bookCoverTop changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public BookCoverTopBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: index 0 for the root and 1 to 3 for the child
        // views. With sViewsWithIds null, no slot is filled from a view-id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BookCoverTopBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (TraditionalTextView) bindings[3]
                , (TraditionalTextView) bindings[2]
        );
        // Only the views that executeBindings() writes to, plus the root, have their tags cleared.
        this.coverImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        setRootTag(root);
        // invalidateAll() sets 0x2, so the first pass fills all three views even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is handled; any other id returns false. A non-null value of another
        // type throws ClassCastException at the cast.
        if (2 == variableId) {
            setBookCoverTop((BookCoverTopBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBookCoverTop(@Nullable BookCoverTopBean BookCoverTop) {
        this.bookCoverTop = BookCoverTop;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 2 are told of the change after the dirty bit is set and before
        // the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen under one lock, so a flag set while the views are
            // updated below is kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmerel.happybook.bean.BookCoverTopBean bookCoverTop = this.bookCoverTop;
        java.lang.String bookCoverTopBookUrl = null;
        java.lang.String bookCoverTopBookName = null;
        java.lang.String bookCoverTopAuthor = null;

        // 0x3 covers both the bean-changed and invalidate-all bits. With a null bean all three
        // strings stay null, so the image loader gets a null URL and both text views are set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (bookCoverTop != null) {
                    // read bookCoverTop.author
                    bookCoverTopAuthor = bookCoverTop.getAuthor();
                    // read bookCoverTop.book_url
                    bookCoverTopBookUrl = bookCoverTop.getBook_url();
                    // read bookCoverTop.book_name
                    bookCoverTopBookName = bookCoverTop.getBook_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            LoadImageUtil.loadBookImage(this.coverImage, bookCoverTopBookUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bookCoverTopAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, bookCoverTopBookName);
        }
    }
}
