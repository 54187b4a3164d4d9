/*
 * Binds one BookRecentBean to a LinearLayout row of an image and four text views. setRecentBook,
 * or setVariable with id 2, stores the bean, sets dirty bit 1 and requests a rebind, while
 * invalidateAll sets bit 2 instead. executeBindings reads the bean's five getters once when either
 * bit is set, sends the book URL to LoadImageUtil and writes four strings through
 * TextViewBindingAdapter. With a null bean all five values stay null, and those nulls are what
 * reach the loader and setters.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmerel.happybook.bean.BookRecentBean;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.TraditionalTextView;

public class RecentBookItemBinding extends BookRecentItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view has to be found by id; all six slots are located through binding tags,
     * which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public RecentBookItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecentBookItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TraditionalTextView) bindings[3], (TraditionalTextView) bindings[5], (TraditionalTextView) bindings[4], (TraditionalTextView) bindings[2]);
        this.avatarImage.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.chapterText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full refresh; executeBindings tests mask 3, so either this bit or the
            // bean bit leads to the same full write.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the variable id this layout uses for the bean; any other id returns false so the
        // caller knows it was not handled.
        if (2 == variableId) {
            setRecentBook((BookRecentBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecentBook(@Nullable BookRecentBean recentBook) {
        this.mRecentBook = recentBook;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Listeners are told of the change before the rebind is scheduled; the views themselves
        // change only when executeBindings runs later.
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String recentBookAuthor = null;
        String recentBookChaptername = null;
        String recentBookBook_url = null;
        BookRecentBean recentBook = this.mRecentBook;
        String recentBookRead_time = null;
        String recentBookBookname = null;
        // Mask 3 joins the bean bit and the invalidate bit; for example, right after construction
        // the flags are 2, and 2 & 3 = 2, so the views are written before any bean is set, with
        // nulls.
        if ((dirtyFlags & 3) != 0) {
            if (recentBook != null) {
                recentBookAuthor = recentBook.getAuthor();
                recentBookRead_time = recentBook.getRead_time();
                recentBookChaptername = recentBook.getChaptername();
                recentBookBook_url = recentBook.getBook_url();
                recentBookBookname = recentBook.getBookname();
            }
        }
        // The writes share the guard of the reads above, so all five views are refreshed in the
        // same pass from the same bean.
        if ((dirtyFlags & 3) != 0) {
            LoadImageUtil.loadImageUrl(this.avatarImage, recentBookBook_url, 0);
            TextViewBindingAdapter.setText(this.titleText, recentBookAuthor);
            TextViewBindingAdapter.setText(this.authorText, recentBookRead_time);
            TextViewBindingAdapter.setText(this.chapterText, recentBookChaptername);
            TextViewBindingAdapter.setText(this.timeText, recentBookBookname);
        }
    }
}
