/*
 * Shows one BookCoverTopBean as a cover image, an icon and three texts. setBookCoverTop, or
 * setVariable with id 2, stores the bean and raises bit 0x1, while invalidateAll raises 0x2, and
 * both request a rebind. executeBindings then takes and clears the flags under the lock, reads the
 * bean's fields once and writes all five views. The constructor ends with invalidateAll, so a
 * first pass runs even if no bean is ever set.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmerel.happybook.bean.BookCoverTopBean;
import com.talmerel.happybook.util.LoadImageUtil;

public class BookCoverTopBinding extends AbstractBookCoverTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view is looked up by id; the six slots (root in slot 0) are filled by
     * mapBindings without a map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;

    public BookCoverTopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BookCoverTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the parent in its parameter order, not slot order: slots 1 and 2, then
        // 4, 5 and 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[4]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[5]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[3]
        );
        this.bookCover.setTag(null);
        this.eroticaIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorText.setTag(null);
        this.descriptionText.setTag(null);
        this.bookNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the whole-layout bit; executeBindings tests mask 0x3, so this redraws every
            // view even with no bean set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Id 2 is the only variable; any other id returns false, and a value of another type fails
        // the cast with ClassCastException.
        if (2 == variableId) {
            setBookCoverTop((BookCoverTopBean) value);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setBookCoverTop(@Nullable BookCoverTopBean BookCoverTop) {
        // The field is written before the flag is raised, and notifyPropertyChanged uses the same
        // id 2 that setVariable accepts.
        this.mBookCoverTop = BookCoverTop;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter racing with this pass
        // raises its bit again and causes a new rebind rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangStringIsEroticaYes = false;
        java.lang.String bookCoverTopBookUrl = null;
        java.lang.String bookCoverTopBookName = null;
        java.lang.String bookCoverTopDescription = null;
        int bookCoverTopIsErotica = 0;

        com.talmerel.happybook.bean.BookCoverTopBean bookCoverTop = mBookCoverTop;
        int bookCoverTopIsEroticaViewVISIBLEViewGONE = 0;
        java.lang.String bookCoverTopAuthor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every text and the image URL null and is_erotica at 0, so the
                // icon ends up hidden.
                if (bookCoverTop != null) {
                    // read bookCoverTop.author
                    bookCoverTopAuthor = bookCoverTop.getAuthor();
                    // read bookCoverTop.is_erotica
                    bookCoverTopIsErotica = bookCoverTop.getIs_erotica();
                    // read bookCoverTop.description
                    bookCoverTopDescription = bookCoverTop.getDescription();
                    // read bookCoverTop.book_name
                    bookCoverTopBookName = bookCoverTop.getBook_name();
                    // read bookCoverTop.book_url
                    bookCoverTopBookUrl = bookCoverTop.getBook_url();
                }


                // read bookCoverTop.is_erotica == 1
                javaLangStringIsEroticaYes = (bookCoverTopIsErotica==(1));
            // Bits 0x8 and 0x4 only record which side of the visibility choice was taken, on the
            // local copy; nothing later reads them.
            if((dirtyFlags & 0x3L) != 0) {
                // Only exactly 1 counts: is_erotica 1 sets 0x8 and yields View.VISIBLE, while 0, 2
                // or a null bean sets 0x4 and yields View.GONE.
                if(javaLangStringIsEroticaYes) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bookCoverTop.is_erotica == 1 ? View.VISIBLE : View.GONE
                bookCoverTopIsEroticaViewVISIBLEViewGONE = ((javaLangStringIsEroticaYes) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            LoadImageUtil.loadImageUrl(this.bookCover, bookCoverTopBookUrl, 0);
            this.eroticaIcon.setVisibility(bookCoverTopIsEroticaViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // rewriting all three texts on each pass is cheap.
            TextViewBindingAdapter.setText(this.authorText, bookCoverTopAuthor);
            TextViewBindingAdapter.setText(this.descriptionText, bookCoverTopDescription);
            TextViewBindingAdapter.setText(this.bookNameText, bookCoverTopBookName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookCoverTop
        flag 1 (0x2L): null
        flag 2 (0x4L): bookCoverTop.is_erotica == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bookCoverTop.is_erotica == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
