/*
 * Maps twenty-two views of a layout by id into the abstract parent's fields and binds no data. The
 * constructor fills a 23-slot array from the root, hands the views to the parent, stores this
 * binding on the root and calls invalidateAll. That sets one dirty bit and requests a rebind,
 * after which executeBindings only clears the bit. setVariable and onFieldChange give fixed
 * answers because no variable or observable field is bound here.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;

public class DetailScrollBinding extends AbstractDetailScrollBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 22 are unique and contiguous and slot 0 is the root, which is why mapBindings is
     * given 23; adding a view needs a new slot number and a larger count.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.book_info, 1);
        sViewsWithIds.put(R.id.book_abstract_title, 2);
        sViewsWithIds.put(R.id.guild_notice, 3);
        sViewsWithIds.put(R.id.guild_notice_details, 4);
        sViewsWithIds.put(R.id.book_abstract_details, 5);
        sViewsWithIds.put(R.id.book_concern, 6);
        sViewsWithIds.put(R.id.book_chapters_title, 7);
        sViewsWithIds.put(R.id.book_chapter_list, 8);
        sViewsWithIds.put(R.id.book_evaluation_line, 9);
        sViewsWithIds.put(R.id.recommend_comment, 10);
        sViewsWithIds.put(R.id.book_comment_list, 11);
        sViewsWithIds.put(R.id.comment_tv_comment, 12);
        sViewsWithIds.put(R.id.comment_send_scl, 13);
        sViewsWithIds.put(R.id.book_detail_recommend, 14);
        sViewsWithIds.put(R.id.book_guess_rv, 15);
        sViewsWithIds.put(R.id.book_suggest_title, 16);
        sViewsWithIds.put(R.id.more_tv, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.share_book_voucher_layout, 19);
        sViewsWithIds.put(R.id.shareVoucherTitle, 20);
        sViewsWithIds.put(R.id.shareBookVoucherList, 21);
        sViewsWithIds.put(R.id.shareBookVoucherNum, 22);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public DetailScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DetailScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, not slot order, and each cast
        // must match the widget type at that slot or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[16]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[7]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[10]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[13]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[22]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[8]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[12]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[11]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[17]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Leaves hasPendingBindings reporting true until the first rebind pass clears the flag.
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
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses, standing for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so no change is ever treated as
        // needing a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so a pass only resets the flag under the same lock the
        // other methods use.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
