/*
 * Binds a BookCoverRightBean to a ConstraintLayout holding one ImageView and two
 * TraditionalTextViews. The constructor maps the views, clears their tags and calls invalidateAll,
 * which sets dirty bit 0x2 and asks for a rebind. setBookCoverRight sets bit 0x1 instead.
 * executeBindings takes and clears the bits under the object lock and, if either was set, pushes
 * the bean's img, content and title to the views. A null bean leaves all three values null, and
 * those nulls are passed on as they are.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.BookCoverRightBean;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.TraditionalTextView;

public class BookCoverGiftBinding extends BookCoverRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    // pending rebind flags
    private long dirtyFlags = -1;

    public BookCoverGiftBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the root view. The private constructor casts slot 0 to
        // the root layout, slots 1 and 2 to the text views and slot 3 to the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BookCoverGiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TraditionalTextView) bindings[2]
                , (TraditionalTextView) bindings[1]
        );
        // Each mapped view that the bindings write to has its tag cleared once it has been found,
        // and so does the root layout.
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Because 0x2 is set here, the first pass fills the views even if no bean is ever set.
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
        // Variable id 2 is the only one accepted, and other ids return false. A non-null object of
        // another type fails the cast with ClassCastException.
        if (2 == viewId) {
            setBookCoverRight((BookCoverRightBean) object);
            return true;
        }
        return false;
    }

    @Override
    public void setBookCoverRight(@Nullable BookCoverRightBean bookCoverRight) {
        this.bookCoverRight = bookCoverRight;
        // dirtyFlags is read and reset under the same lock in executeBindings, so a bit set here
        // is not lost.
        synchronized (this) {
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
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views update sets fresh bits, and those bits get a later pass of their own.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String content = null;
        BookCoverRightBean bookCoverRight = this.bookCoverRight;
        String img = null;

        String title = null;
        // Mask 0x3 covers both the bean bit and the refresh bit. Right after construction the
        // flags are 0x2, 0x2 & 0x3 = 2, so the bean is read even though setBookCoverRight was
        // never called.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bookCoverRight != null) {
                content = bookCoverRight.getContent();
            }
            if (bookCoverRight != null) {
                img = bookCoverRight.getImg();
            }
            if (bookCoverRight != null) {
                title = bookCoverRight.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The bean's content is written to titleText and its title to subtitleText.
            LoadImageUtil.loadGift(this.coverImage, img);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, title);
        }
    }
}
