/*
 * Binds a chapter object to one text view of a row layout by keeping two dirty bits under the
 * instance lock. setChapter stores the chapter, sets bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the bits and, if either was
 * set, copies the chapter's name into titleText. No observable fields are watched, so only
 * explicit setChapter or invalidateAll calls lead to a refresh.
 */
package com.talmerel.happybook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

/**
 * Puts the chapter name of a ChapterBean into titleText.
 */
public class ChapterNameItemBinding extends BaseChapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // iv_private is found by id into slot 2. titleText is found by its binding tag into slot
        // 1, and the root is slot 0, making three slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_private, 2);
    }

    @NonNull
    private final LinearLayout mRoot;

    public ChapterNameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-element array, whose entries the
        // private constructor casts to the typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChapterNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (TraditionalTextView) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Clears the tag used to locate titleText, which leaves the view's tag free.
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later, then
        // marks everything dirty so the first pass shows the current chapter.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: the all-ones starting value collapses to the
                // single bit 0x2, which the 0x3 mask in executeBindings still catches.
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
        // Only variable id 2 is handled, the same id setChapter reports through
        // notifyPropertyChanged; any other id changes nothing and returns false so the caller
        // knows it was not applied.
        if (2 == variableId) {
            setChapter((com.talmerel.happybook.bean.ChapterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapter(@Nullable com.talmerel.happybook.bean.ChapterBean Chapter) {
        this.mChapter = Chapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The text update waits for executeBindings, so several setChapter calls before the next
        // pass show only the last chapter.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setChapter arriving during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chapterChaptername = null;
        com.talmerel.happybook.bean.ChapterBean chapter = mChapter;

        // Example: a fresh binding given a chapter has flags 0x2 | 0x1 = 0x3, so the name is read;
        // afterwards the flags are 0, and a later setChapter alone yields 0x1, which the mask also
        // accepts.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null chapter leaves the name null, so the title is set to null text rather
                // than keeping the previous chapter's name.
                if (chapter != null) {
                    // read chapter.chaptername
                    chapterChaptername = chapter.getChaptername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, chapterChaptername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chapter
        flag 1 (0x2L): null
    flag mapping end*/
}
