/*
 * Binds one BookShellBean to a bookshelf row laid out in a ConstraintLayout. The constructor maps
 * the row's views, hands them to BookShellBinding3 and marks everything dirty. setBookShell or
 * setVariable then store a bean and schedule a rebind, and executeBindings later copies the bean's
 * name, cover URL and two visibility flags into the views. One mDirtyFlags word, guarded by
 * synchronizing on this binding, records what changed between those calls: bit 1 for a new bean
 * and bit 2 for a full invalidation.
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
import com.talmerel.happybook.bean.BookShellBean;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.TraditionalTextView;

/**
 * 书架的书籍item
 */
public class BookShellItemBinding extends BookShellBinding3
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        // Views found here by id fill array slots 5 to 9. Slots 1 to 4 are the views written by
        // executeBindings and slot 0 is the root layout, so mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.div_line, 5);
        sViewsWithIds.put(R.id.menu_image, 6);
        sViewsWithIds.put(R.id.update_text, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.cache_icon, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 2
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public BookShellItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BookShellItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The casts must follow the parameter order of BookShellBinding3's constructor. Several
        // arguments share a type, so a swap would still compile but tie the wrong view to a field.
        super(bindingComponent, root, 0, (TraditionalTextView) bindings[4], (ImageView) bindings[6],
                (ImageView) bindings[1], (ImageView) bindings[9], (ImageView) bindings[3], (View) bindings[5],
                (TraditionalTextView) bindings[8], (TraditionalTextView) bindings[7],
                (TraditionalTextView) bindings[2]);
        this.textTitle.setTag(null);
        this.iconTwo.setTag(null);
        this.iconFour.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Only variable id 2 is handled, the same id setBookShell reports through
        // notifyPropertyChanged. A value that is not a BookShellBean throws ClassCastException,
        // and any other id returns false.
        if (2 == variableId)
        {
            setBookShell((BookShellBean) variable);
        }
        else
        {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // The super call registers 0 local fields, so no field change ever reaches this method.
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // The flags are read and zeroed under the lock, so a setBookShell that arrives during
            // this pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bookNameTextGet = null;
        int bookShellIsUp = 0;
        BookShellBean bookShell = mBookShell;
        String bookShellBook_url = null;
        int bookShellIsUpdate = 0;

        // Mask 3 covers bit 1 (new bean) and bit 2 (invalidateAll). Right after construction the
        // flags are 2, and 2 & 3 is 2, so every view is set.
        if ((dirtyFlags & 3) != 0)
        {

            boolean bookShellIsUpUpdateJava = false;
            boolean bookShellIsUpdateUpdateJava = false;

            // With a null bean the locals keep their defaults: name and URL are null and both
            // flags are false, so both views below end up GONE.
            if (bookShell != null)
            {
                // read bookShell.isUp
                bookShellIsUpUpdateJava = bookShell.isUp();
                // read bookShell.book_name
                bookNameTextGet = bookShell.getBook_name();
                // read bookShell.book_url
                bookShellBook_url = bookShell.getBook_url();
                // read bookShell.isUpdate
                bookShellIsUpdateUpdateJava = bookShell.isUpdate();
            }
            if ((dirtyFlags & 3) != 0)
            {
                if (bookShellIsUpUpdateJava)
                {
                    dirtyFlags |= 8;
                }
                else
                {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0)
            {
                if (bookShellIsUpdateUpdateJava)
                {
                    dirtyFlags |= 32;
                }
                else
                {
                    dirtyFlags |= 16;
                }
            }

            // read bookShell.isUp ? View.VISIBLE : View.GONE
            bookShellIsUp = bookShellIsUpUpdateJava ? View.VISIBLE : View.GONE;
            // read bookShell.isUpdate ? View.VISIBLE : View.GONE
            bookShellIsUpdate = bookShellIsUpdateUpdateJava ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3) != 0)
        {
            // textTitle's visibility follows isUpdate, iconFour's follows isUp, iconTwo loads the
            // image at book_url and textPrice shows the book name.
            this.textTitle.setVisibility(bookShellIsUpdate);
            LoadImageUtil.loadBookImage(iconTwo, bookShellBook_url);
            this.iconFour.setVisibility(bookShellIsUp);
            TextViewBindingAdapter.setText(this.textPrice, bookNameTextGet);
        }
    }

    @Override
    public void setBookShell(@Nullable BookShellBean BookShell)
    {
        // The bean is stored before the dirty bit is set, so the scheduled pass reads the new
        // value.
        this.mBookShell = BookShell;
        synchronized (this)
        {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        // This schedules executeBindings for later instead of binding immediately.
        super.requestRebind();
    }
}
