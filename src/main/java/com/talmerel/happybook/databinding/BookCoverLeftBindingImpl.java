/*
 * Concrete binding for the book cover layout. The constructor resolves every view from the
 * inflated hierarchy and then marks everything dirty, so the first bind pass runs. Callers set
 * data through setBean or setVariable; both record a dirty bit and ask the base class to rebind.
 * executeBindings later copies the bean's name, author and description into the text views and
 * passes its book URL to the image loader. mDirtyFlags is the state these paths share, and they
 * read and write it under the instance lock.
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

public class BookCoverLeftBindingImpl extends BookCoverLeftBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that have no binding tag to fixed slots 5 to 9 of the array that
        // mapBindings fills. Tagged views fill slots 1 to 4, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_two, 5);
        sViewsWithIds.put(R.id.tag_four, 6);
        sViewsWithIds.put(R.id.tag_five, 7);
        sViewsWithIds.put(R.id.tag_six, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }

    public BookCoverLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total slot count, one more than the highest index used, which is 9 for the
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BookCoverLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // returns false. Each slot is cast to its declared view type here, so a slot holding
        // another view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (com.talmerel.happybook.views.TagView) bindings[6]
            , (com.talmerel.happybook.views.TagView) bindings[7]
            , (com.talmerel.happybook.views.TagView) bindings[8]
            , (com.talmerel.happybook.views.TagView) bindings[5]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[4]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[3]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
            );
        // These tags were needed only so mapBindings could find the views. The binding holds them
        // in fields from here on, so the tags are cleared.
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorText.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        // Links the root view to this binding so that a later bind on the same view can return
        // this binding.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first executeBindings. As a result the
        // views are filled, or get null text for a null bean, without any setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x2 alone forces every binding in
                // executeBindings, which makes any pending bean bit redundant.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id that setBean reports through notifyPropertyChanged. Any other id is
        // ignored and reported as not set. The cast throws ClassCastException if variable is not
        // null and is not a BookCoverLeftBean.
        if (2 == variableId) {
            setBean((com.talmerel.happybook.bean.BookCoverLeftBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.talmerel.happybook.bean.BookCoverLeftBean Bean) {
        // The bean is stored before the flag is raised, so the bind pass that follows reads the
        // new bean.
        this.bean = Bean;
        synchronized(this) {
            // ORed rather than assigned, so a pending invalidate-all bit is kept.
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
            // Reads and clears the flags in one locked step. A setter that runs meanwhile then
            // sets a fresh bit for the next pass instead of having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBookNameFromBeanBookUrlBeanAuthorBeanDescription = null;
        java.lang.String beanBookUrl = null;
        java.lang.String beanAuthor = null;
        java.lang.String beanDescription = null;
        com.talmerel.happybook.bean.BookCoverLeftBean bean = this.bean;

        // 0x3 covers both the bean bit and the invalidate-all bit. For example, after construction
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so the views are filled. With no bits set the
        // mask gives 0 and the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null, so the text views get null text and
                // loadGift gets a null URL.
                if (bean != null) {
                    // read bean.bookName + bean.bookUrl + bean.author + bean.description
                    beanBookNameFromBeanBookUrlBeanAuthorBeanDescription = bean.getBook_name();
                    beanBookUrl = bean.getBook_url();
                    beanAuthor = bean.getAuthor();
                    beanDescription = bean.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.talmerel.happybook.util.LoadImageUtil.loadGift(this.coverImage, beanBookUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, beanAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, beanDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanBookNameFromBeanBookUrlBeanAuthorBeanDescription);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Held from slot 0 of the bindings array only so that its tag can be cleared; no data is bound
     * to it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
