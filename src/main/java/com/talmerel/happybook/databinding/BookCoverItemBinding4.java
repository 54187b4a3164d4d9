/*
 * Shows one BookCoverBean in a LinearLayout row: the cover url goes to the cover ImageView through
 * LoadImageUtil.loadBookImage, and the name, author and description go to three
 * TraditionalTextView fields. setBookCover, or setVariable with id 2, stores the bean and sets bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock,
 * then reads the bean and writes all four views. Either bit refreshes every view, since both fall
 * inside the 0x3 mask.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.BookCoverBean;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.TraditionalTextView;

public class BookCoverItemBinding4 extends BookCoverItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slot 5 is located by view id. The other non-root slots are the four views this
        // class writes to, and the constructor clears their tags once they are mapped.
        sViewsWithIds.put(2131362884, 5);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;

    public BookCoverItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BookCoverItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (TraditionalTextView) bindings[3]
            , (TraditionalTextView) bindings[4]
            , (TraditionalTextView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.bookTitleView.setTag(null);
        this.bookAuthorView.setTag(null);
        this.bookDescriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and on its own it passes the 0x3 test in
                // executeBindings, so the views refresh even when no bean has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same property id that setBookCover passes to notifyPropertyChanged. Any
        // other id returns false, so the caller learns the variable was not taken.
        if (2 == variableId) {
            setBookCover((BookCoverBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookCover(@Nullable BookCoverBean BookCover) {
        this.mBookCover = BookCover;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setBookCover that arrives
            // during the view writes sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookCoverDescription = null;
        java.lang.String bookCoverBook_name = null;
        java.lang.String bookCoverAuthor = null;
        com.talmerel.happybook.bean.BookCoverBean bookCover = mBookCover;
        java.lang.String bookCoverBook_url = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean every string stays null, so null rather than a stale value is
                // passed to the image loader and to each text view.
                if (bookCover != null) {
                    // read bookCover.description
                    bookCoverDescription = bookCover.getDescription();
                    // read bookCover.book_name
                    bookCoverBook_name = bookCover.getBook_name();
                    // read bookCover.author
                    bookCoverAuthor = bookCover.getAuthor();
                    // read bookCover.book_url
                    bookCoverBook_url = bookCover.getBook_url();
                }
        }
        // Example: after setBookCover alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so all four
        // views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            LoadImageUtil.loadBookImage(this.coverImage, bookCoverBook_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitleView, bookCoverBook_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookAuthorView, bookCoverAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookDescriptionView, bookCoverDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookCover
        flag 1 (0x2L): null
    flag mapping end*/
}
