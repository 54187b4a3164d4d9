/*
 * Shows a ChapterInfoBean in three text views: the chapter name, a words label and a price label
 * built by string concatenation. setChapterInfo stores the bean and sets flag 0x1, while
 * invalidateAll sets flag 0x2. executeBindings snapshots and clears the flags under the lock, then
 * rewrites all three texts when either bit is set. Views reach the ChapterInfoBinding2 fields
 * through a five-slot mapBindings array.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.ChapterInfoBean;

public class ChapterInfoBinding3 extends ChapterInfoBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their binding indexes
    static {
        // Only slot 4, the UITextView, is found by key here; it is handed to the superclass but
        // never written by executeBindings.
        sViewsWithIds.put(2131362998, 4);
    }
    // views
    @NonNull
    private final LinearLayout mRootView;

    public ChapterInfoBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChapterInfoBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vlibrary.view.UITextView) bindings[4]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[1]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[3]
            );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        // Slots 1 to 3 are not in sViewsWithIds; their tags are cleared here alongside the root's.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so the first executeBindings fills the texts even if
        // setChapterInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 2 is the only one accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (2 == variableId) {
            setChapterInfo((ChapterInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setChapterInfo(@Nullable ChapterInfoBean ChapterInfo) {
        this.chapterInfo = ChapterInfo;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so both bits survive until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable maps to chapterInfo.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during the rest
        // of this method marks a new pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chapterInfoChapteName = null;
        java.lang.String wordsLabel = null;
        java.lang.String priceLabel = null;
        com.talmerel.happybook.bean.ChapterInfoBean chapterInfo = this.chapterInfo;

        // 0x3 covers both bits. After invalidateAll alone, dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2,
        // which is non-zero, so the texts are still rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String chapterInfoWords = null;
                java.lang.String chapterInfoSaleprice = null;

                // With a null bean the three reads are skipped. The name stays null, and the
                // labels are built from null values, which Java concatenation renders as the text
                // null; for example, the price label becomes the prefix, then null, then the
                // suffix.
                if (chapterInfo != null) {
                    // read chapterInfo.words
                    chapterInfoWords = chapterInfo.getWords();
                    // read chapterInfo.chapte_name
                    chapterInfoChapteName = chapterInfo.getChapte_name();
                    // read chapterInfo.saleprice
                    chapterInfoSaleprice = chapterInfo.getSaleprice();
                }


                // read ("章节字数：") + (chapterInfo.words)
                wordsLabel = ("章节字数：") + (chapterInfoWords);
                // read (("本章价格：") + (chapterInfo.saleprice)) + ("阅读币")
                java.lang.String priceText = ("本章价格：") + (chapterInfoSaleprice);
                priceLabel = (priceText) + ("阅读币");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the block above, so the three values written are always the
            // ones just computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, chapterInfoChapteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, wordsLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, priceLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chapterInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
