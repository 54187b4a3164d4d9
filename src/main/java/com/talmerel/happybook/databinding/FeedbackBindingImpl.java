/*
 * Concrete binding that writes five strings from one FeedbackBean, held in feedback, into five
 * text views. setFeedback, or setVariable with id 8, stores the bean, sets bit 0x1 in mDirtyFlags,
 * notifies property 8 and asks for a rebind. invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the bits under the lock and rewrites all five texts if either bit is set. The
 * three icons and the divider are only located and handed to the parent.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;

/**
 * One feedback in full: what the user wrote and when, the answer and when, and the contact,
 * from a FeedbackBean.
 */
public class FeedbackBindingImpl extends FeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the ids take slots 1 to 9, so mapBindings is asked for 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_icon, 1);
        sViewsWithIds.put(R.id.share_icon, 2);
        sViewsWithIds.put(R.id.like_icon, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.option_one, 5);
        sViewsWithIds.put(R.id.option_two, 6);
        sViewsWithIds.put(R.id.option_three, 7);
        sViewsWithIds.put(R.id.option_four, 8);
        sViewsWithIds.put(R.id.option_five, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[5]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[6]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[7]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[8]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first bind. That bind runs
        // even if no bean is ever set, writing null into every text.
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
        // Id 8 is the same value setFeedback passes to notifyPropertyChanged; any other id returns
        // false and leaves the binding unchanged.
        if (8 == variableId) {
            setFeedback((com.talmerel.happybook.bean.FeedbackBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedback(@Nullable com.talmerel.happybook.bean.FeedbackBean feedback) {
        // The field is stored before the flag is set, so the later rebind reads the new bean.
        this.feedback = feedback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // requestRebind only schedules the work; the views change when the pending bindings run,
        // not before this returns.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means all five texts come from the same bean even if setFeedback
        // runs in the meantime.
        com.talmerel.happybook.bean.FeedbackBean localFeedback = this.feedback;
        // 0x3 covers both bits: after setFeedback the flags are 0x1 and after invalidateAll they
        // are 0x2. Either value ANDed with 0x3 is non-zero, so the texts are written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean passes null for each text rather than skipping the views, which clears
            // what they showed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionOne, localFeedback != null ? localFeedback.getContent() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionTwo, localFeedback != null ? localFeedback.getFeedbackTime() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionThree, localFeedback != null ? localFeedback.getAnswer() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionFour, localFeedback != null ? localFeedback.getAnswerTime() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionFive, localFeedback != null ? localFeedback.getContact() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
