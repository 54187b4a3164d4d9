/*
 * Binds one bookshelf row to a BookShellBean: a selection icon, a cover image loaded from a URL, a
 * third image whose visibility can change, a divider and a title. setBookShell, or setVariable
 * with id 2, stores the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings copies and clears the flags under the lock, reads the bean once, and
 * writes all five views when either bit is set. A null bean gives the unselected drawable, a
 * visible divider, a gone third image and null title and URL.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.BookShellBean;
import com.talmerel.happybook.util.LoadImageUtil;

public class BookShellItemBinding3 extends BookShellItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray innerViewsWithIds;
    static {
        includedLayouts = null;
        innerViewsWithIds = new SparseIntArray();
        // Only layout_left is listed. It goes to slot 6, which the constructor casts to the
        // LinearLayout parameter.
        innerViewsWithIds.put(R.id.layout_left, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public BookShellItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus indexes 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, innerViewsWithIds));
    }
    private BookShellItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[5]
            );
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.dividerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 here makes the first pass run even if no bean is ever set, so the views
        // start with the null-bean values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces a pending 0x1, which does no harm because 0x2 alone
                // passes the 0x3 mask in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the bookShell variable, the same id later passed to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (2 == variableId) {
            setBookShell((BookShellBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookShell(@Nullable BookShellBean BookShell) {
        // The bean reference is written outside the lock; only the flag update below is
        // synchronized.
        this.mBookShell = BookShell;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners registered on this binding that variable 2
        // changed, and requestRebind schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside one lock. A setBookShell that arrives during the
        // pass therefore sets its bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.talmerel.happybook.bean.BookShellBean BookShell = this.mBookShell;
        java.lang.String bookShellBook_name = null;
        int bookShellIsSelectViewInvisibleViewVisible = 0;
        java.lang.String bookShellBook_url = null;
        int bookShellIsUpViewVisibleViewGone = 0;
        boolean BookShellIsUp = false;
        boolean BookShellIsSelect = false;
        android.graphics.drawable.Drawable bookShellIsSelectCheckedDrawableUncheckedDrawable = null;

        // The mask 0x3 covers both the bean-changed bit and the full-rebind bit, so either one
        // leads to a full re-read of the bean.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read BookShell.isSelect
                    BookShellIsSelect = BookShell != null ? BookShell.isSelect() : false;
                    // read BookShell.isUp
                    BookShellIsUp = BookShell != null ? BookShell.isUp() : false;
                    // read BookShell.book_name
                    bookShellBook_name = BookShell != null ? BookShell.getBook_name() : null;
                    // read BookShell.book_url
                    bookShellBook_url = BookShell != null ? BookShell.getBook_url() : null;
            if((dirtyFlags & 0x3L) != 0) {
                if(BookShellIsSelect) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(BookShellIsUp) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // When the row is selected the divider becomes INVISIBLE, which keeps its
                    // layout space; otherwise it is VISIBLE. For example, isSelect true gives
                    // INVISIBLE.
                    if (BookShellIsSelect) {
                        bookShellIsSelectViewInvisibleViewVisible = View.INVISIBLE;
                    }
                    else {
                        bookShellIsSelectViewInvisibleViewVisible = View.VISIBLE;
                    }
                    // AppCompatResources loads the drawable through imageOne's context. A selected
                    // row takes the first resource id and an unselected or null row takes the
                    // second.
                    bookShellIsSelectCheckedDrawableUncheckedDrawable = BookShellIsSelect ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageOne.getContext(), 2131231114) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageOne.getContext(), 2131231119);
                    // read BookShell.isUp ? View.VISIBLE : View.GONE
                    bookShellIsUpViewVisibleViewGone = BookShellIsUp ? View.VISIBLE : View.GONE;
        }
        // All five views are written together whenever either bit is set, even if only one bean
        // value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageOne, bookShellIsSelectCheckedDrawableUncheckedDrawable);
            // LoadImageUtil.loadBookImage gets the cover URL, which is null when no bean is set.
            LoadImageUtil.loadBookImage(this.imageTwo, bookShellBook_url);
            this.imageThree.setVisibility(bookShellIsUpViewVisibleViewGone);
            this.dividerView.setVisibility(bookShellIsSelectViewInvisibleViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bookShellBook_name);
        }
    }
    // bit 0x1: bookShell changed, bit 0x2: full rebind requested
    private  long dirtyFlags = 0xffffffffffffffffL;
}
