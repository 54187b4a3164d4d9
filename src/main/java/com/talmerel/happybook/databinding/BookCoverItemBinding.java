/*
 * Shows one BookCoverLeftBean in a book cover row. setBookCoverLeft stores the bean and sets a
 * dirty bit, and a later executeBindings pass reads the bean's getters and writes the inherited
 * views. The cover image is loaded through LoadImageUtil.loadBookImage, and three text views get
 * the author and tags joined with " / ", the description and the book name. The dirty bits are
 * shared by the setter, invalidateAll and executeBindings under synchronized (this). The bean is
 * not observed, so edits inside it show only after it is set again or invalidateAll runs.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.BookCoverLeftBean;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.TraditionalTextView;

public class BookCoverItemBinding extends BookCoverLeftBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    // bits of the bindings still to be executed
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Maps view ids to slots of the bindings array read by the private constructor: empty_view to
     * 5, iv_tag to 6 and tv_tw_tag to 7. Slot 0 is the root, and slots 1 to 4 are not listed here.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.empty_view, 5);
        viewIds.put(R.id.iv_tag, 6);
        viewIds.put(R.id.tv_tw_tag, 7);
    }

    public BookCoverItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2 is accepted, and the cast throws ClassCastException if the value is
        // not a BookCoverLeftBean. Any other id returns false.
        switch (variableId) {
            case 2: {
                setBookCoverLeft((BookCoverLeftBean) variable);
                break;
            }
            default:
                return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No setter sets bit 0x2, but it lies inside the 0x3 mask in executeBindings, so the
            // next pass redoes every view.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBookCoverLeft(@Nullable BookCoverLeftBean BookCoverLeft) {
        this.bookCoverLeft = BookCoverLeft;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means a change that arrives mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookCoverLeftBean bookCoverLeft = this.bookCoverLeft;
        String bookCoverLeftTagswithC = null;
        String bookCoverLeftBookUrl = null;
        String bookCoverLeftBookNameswithC = null;
        String bookCoverLeftDescriptionwithC = null;
        String bookCoverLeftBookName = null;

        // Given author "X" and tags "Y", the text becomes "X / Y". With a null bean every local
        // stays null, and the concatenation still yields "null / null".
        if ((dirtyFlags & 0x3L) != 0) {


            if (bookCoverLeft != null) {
                // read bookCoverLeft.tags
                bookCoverLeftTagswithC = bookCoverLeft.getTags();
                // read bookCoverLeft.author
                bookCoverLeftBookNameswithC = bookCoverLeft.getAuthor();
                // read bookCoverLeft.description
                bookCoverLeftDescriptionwithC = bookCoverLeft.getDescription();
                // read bookCoverLeft.book_name
                bookCoverLeftBookName = bookCoverLeft.getBook_name();
                // read bookCoverLeft.book_url
                bookCoverLeftBookUrl = bookCoverLeft.getBook_url();
            }


            // read (bookCoverLeft.author) + (" / ")
            bookCoverLeftBookNameswithC = (bookCoverLeftBookNameswithC) + (" / ");
            // read ((bookCoverLeft.author) + (" / ")) + (bookCoverLeft.tags)
            bookCoverLeftTagswithC = (bookCoverLeftBookNameswithC) + (bookCoverLeftTagswithC);
        }
        // book_url goes to ivLeft, author plus tags to tvName, description to tvPrice and
        // book_name to tvTag.
        if ((dirtyFlags & 0x3L) != 0) {
            LoadImageUtil.loadBookImage(this.ivLeft, bookCoverLeftBookUrl);

            TextViewBindingAdapter.setText(
                    this.tvName,
                    bookCoverLeftTagswithC
            );

            TextViewBindingAdapter.setText(
                    this.tvPrice,
                    bookCoverLeftDescriptionwithC
            );

            TextViewBindingAdapter.setText(
                    this.tvTag,
                    bookCoverLeftBookName
            );

        }
    }

    private BookCoverItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[6],
                (View) bindings[5], (TraditionalTextView) bindings[4], (TraditionalTextView) bindings[3],
                (TraditionalTextView) bindings[7], (TraditionalTextView) bindings[2]
        );
        // The tags are cleared only after mapBindings has read them. setRootTag then links the
        // root to this binding, and invalidateAll queues the first full pass.
        this.ivLeft.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
