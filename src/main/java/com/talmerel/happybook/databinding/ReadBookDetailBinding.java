/*
 * Concrete binding over a ConstraintLayout root with 28 id'd views, none of which receive data; it
 * hands those views to the superclass constructor and keeps only a dirty flag. The public
 * constructor runs mapBindings over the root into a 29-slot array indexed as sViewsWithIds says,
 * with slot 0 the root. invalidateAll sets the flag and requests a rebind, and executeBindings
 * only clears it, since there are no expressions to evaluate. setVariable accepts any id and
 * onFieldChange reports no change, so the binding does not react to data.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;

public class ReadBookDetailBinding extends BookDetailBinding7  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array. The slots 1 to 28 are the
        // indexes the private constructor reads, so adding a view needs a new entry here, a larger
        // count in mapBindings and a new constructor argument.
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.download, 2);
        sViewsWithIds.put(R.id.enterShandBook, 3);
        sViewsWithIds.put(R.id.information, 4);
        sViewsWithIds.put(R.id.originInfoLayout, 5);
        sViewsWithIds.put(R.id.originText, 6);
        sViewsWithIds.put(R.id.originLayout, 7);
        sViewsWithIds.put(R.id.originView, 8);
        sViewsWithIds.put(R.id.originStr, 9);
        sViewsWithIds.put(R.id.recommendImage, 10);
        sViewsWithIds.put(R.id.recommendInfoLayout, 11);
        sViewsWithIds.put(R.id.recommendInfoNum, 12);
        sViewsWithIds.put(R.id.recommendInfoNumLayout, 13);
        sViewsWithIds.put(R.id.reportNum, 14);
        sViewsWithIds.put(R.id.containView, 15);
        sViewsWithIds.put(R.id.thumbText, 16);
        sViewsWithIds.put(R.id.tagLayout, 17);
        sViewsWithIds.put(R.id.tabLayoutLine, 18);
        sViewsWithIds.put(R.id.firstLayoutLine, 19);
        sViewsWithIds.put(R.id.firstLayout, 20);
        sViewsWithIds.put(R.id.firstTab, 21);
        sViewsWithIds.put(R.id.thirdLayout, 22);
        sViewsWithIds.put(R.id.thirdTab, 23);
        sViewsWithIds.put(R.id.bookTitle, 24);
        sViewsWithIds.put(R.id.classificationLayout, 25);
        sViewsWithIds.put(R.id.author, 26);
        sViewsWithIds.put(R.id.secondTab, 27);
        sViewsWithIds.put(R.id.firstCover, 28);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1, so every bit is set; the constructor's invalidateAll narrows it to 1. Either
     * value counts as pending in hasPendingBindings.
     */
    private long mDirtyFlags = -1L;

    public ReadBookDetailBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 29 is one more than the highest slot in sViewsWithIds, because slot 0 is taken
        // by the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ReadBookDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example the first
        // two are slots 28 and 25. Each cast throws ClassCastException if the view found at that
        // id is of another type.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (com.talmerel.happybook.views.TagView) bindings[4]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[6]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[13]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[19]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[21]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[23]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[17]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[27]
            , (com.talmerel.happybook.views.ReadMoreTextView) bindings[14]
            , (com.vlibrary.view.DrawableTextView) bindings[24]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[5]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[11]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[10]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[8]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22])
        
;
        // Slot 0 holds the root; its tag is cleared before setRootTag records this binding on the
        // root view, so a later lookup on that view can find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind, so executeBindings runs later and clears the flag
        // again.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag under the lock; with nothing bound there is no view to update.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings()  {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: with a single flag bit, a full invalidation and a partial
            // one look the same.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // No observable fields are registered, so any change notice is ignored and no rebind
        // follows.
        return false;
    }
    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id and drops the value, so a caller setting a variable sees
        // success with no effect on the views.
        return true;
    }
}
