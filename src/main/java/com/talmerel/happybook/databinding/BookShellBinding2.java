/*
 * Binds a BookShellBean to a shelf item under a ConstraintLayout: a cover image, a badge image, an
 * overlay view and three text views. Three further views are found by resource id through
 * sViewsWithIds and handed to BookShellBinding along with the bound ones. Bit 0x1 marks a new bean
 * from setBookShell and bit 0x2 a full refresh from invalidateAll. executeBindings reads the
 * bean's strings and its isUp and isUpdate flags, turns the two flags into VISIBLE or GONE, and
 * applies them to the badge and the overlay.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.BookShellBean;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.ShadowImageView;
import com.talmerel.happybook.views.TraditionalTextView;

public class BookShellBinding2 extends BookShellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the array built by mapBindings. Slots 7, 8 and
        // 9 go to the superclass without their tags being cleared.
        sViewsWithIds.put(R.id.footer_view, 7);
        sViewsWithIds.put(R.id.tv_update_content, 8);
        sViewsWithIds.put(R.id.iv_shell_tag, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // pending rebind flags
    private long dirtyFlags = -1;

    public BookShellBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the root, slots 1 to 6 are the bound views, and slots 7 to 9 are
        // the id-mapped ones listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BookShellBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[6]
                , (ImageView) bindings[9]
                , (ShadowImageView) bindings[1]
                , (ImageView) bindings[5]
                , (View) bindings[7]
                , (TraditionalTextView) bindings[3]
                , (TraditionalTextView) bindings[4]
                , (TraditionalTextView) bindings[8]
                , (TraditionalTextView) bindings[2]
        );
        // Only the views that executeBindings writes to, plus the root, have their tags cleared.
        this.overlayView.setTag(null);
        this.shadowImage.setTag(null);
        this.badgeImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Setting 0x2 makes the first pass run with a null bean: the texts and the URL are null,
        // and both visibilities are GONE because isUp and isUpdate stay false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int viewId, @Nullable Object object) {
        // Only variable id 2 is handled. A non-null object that is not a BookShellBean fails the
        // cast.
        if (2 == viewId) {
            setBookShell((BookShellBean) object);
            return true;
        }
        return false;
    }

    @Override
    public void setBookShell(@Nullable BookShellBean bookShell) {
        this.bookShell = bookShell;
        synchronized (this) {
            // Guarded by the same lock executeBindings uses to take and reset the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a copy and zeroing the field together lets a concurrent setBookShell schedule
            // its own later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String author = null;
        boolean isUp = false;

        String book_name = null;
        String book_url = null;
        BookShellBean bookShell = this.bookShell;

        int upVisibility = 0;
        int updateVisibility = 0;
        boolean isUpdate = false;
        String chapterName = null;
        // Either bit, 0x1 or 0x2, triggers a fresh read of the bean. With a null bean the strings
        // stay null and both booleans stay false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bookShell != null) {
                // read bookShell.author
                author = bookShell.getAuthor();
                // read bookShell.chapterName
                chapterName = bookShell.getChaptername();
                // read bookShell.isUp
                isUp = bookShell.isUp();
                // read bookShell.book_name
                book_name = bookShell.getBook_name();
                // read bookShell.book_url
                book_url = bookShell.getBook_url();
                // read bookShell.isUpdate
                isUpdate = bookShell.isUpdate();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isUp) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (isUpdate) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // isUp true gives View.VISIBLE (0) and false gives View.GONE (8). isUpdate maps to the
            // overlay's visibility the same way.
            upVisibility = isUp ? View.VISIBLE : View.GONE;
            updateVisibility = isUpdate ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The overlay follows isUpdate and the badge follows isUp. The chapter name is written
            // to priceText.
            this.overlayView.setVisibility(updateVisibility);
            LoadImageUtil.loadImageUrl(this.shadowImage, book_url, 0);
            this.badgeImage.setVisibility(upVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, author);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, chapterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, book_name);
        }
    }
}
