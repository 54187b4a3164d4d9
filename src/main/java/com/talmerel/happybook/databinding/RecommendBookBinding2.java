/*
 * Concrete binding for a recommended-book item that shows a RecommendBookBean's cover image, its
 * title, and a badge whose visibility depends on is_erotica. setBook stores the bean and sets bit
 * 0x1, and invalidateAll sets 0x2; both request a rebind. executeBindings takes and clears the
 * bits, and when either one is present it reads the bean once and writes all three views. The bean
 * is not registered for property callbacks, so edits made inside it show only after setBook or
 * invalidateAll.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmerel.happybook.bean.RecommendBookBean;
import com.talmerel.happybook.util.LoadImageUtil;

public class RecommendBookBinding2 extends RecommendBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view is found by id; all four slots come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Control Flags
    private long mDirtyFlags = -1L;


    public RecommendBookBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root ConstraintLayout in slot 0 plus the three views passed to
        // the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecommendBookBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
                );
        this.coverImage.setTag(null);
        this.badgeImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the book; other ids return false. A non-null value of another type
        // throws ClassCastException.
        if (2 == variableId) {
            setBook((RecommendBookBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so a full invalidation rebinds every view.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBook(@Nullable RecommendBookBean Bean) {
        // Stored without updateRegistration, so only this setter and invalidateAll trigger
        // redraws.
        this.book = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setBook racing with this pass still
            // leaves a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int bookIsErotica = 0;
        java.lang.String bookBookName = null;
        boolean bookIsEroticaEq1 = false;
        com.talmerel.happybook.bean.RecommendBookBean book = this.book;
        java.lang.String bookBookUrl = null;
        int badgeImageAndroidVisibilityIsErotica8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null book the defaults remain: is_erotica 0, and both name and url null.
                if (book != null) {
                    // read book.is_erotica
                    bookIsErotica = book.getIs_erotica();
                    // read book.book_name
                    bookBookName = book.getBook_name();
                    // read book.book_url
                    bookBookUrl = book.getBook_url();
                }


                // read book.is_erotica == 1
                bookIsEroticaEq1 = (bookIsErotica) == (1);
            // The branch bits 0x8 and 0x4 are recorded in the local snapshot only.
            if((dirtyFlags & 0x3L) != 0) {
                if(bookIsEroticaEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read book.is_erotica == 1 ? android.view.View.VISIBLE : android.view.View.GONE
                badgeImageAndroidVisibilityIsErotica8 = ((bookIsEroticaEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null url from a null book is passed to loadBookImage unchanged.
            LoadImageUtil.loadBookImage(this.coverImage, bookBookUrl);
            // Only is_erotica equal to exactly 1 shows the badge. For example, 1 gives VISIBLE,
            // while 0 or 2 give GONE, which also removes the badge from layout.
            this.badgeImage.setVisibility(badgeImageAndroidVisibilityIsErotica8);
            TextViewBindingAdapter.setText(this.titleText, bookBookName);
        }
    }
}
