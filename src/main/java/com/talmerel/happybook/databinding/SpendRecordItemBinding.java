/*
 * Shows one SpendRecordBean as a spend row with book name, chapter name, update time and a price
 * written as a negative amount. setSpendRecord registers the record for observation as local field
 * 0, stores it and sets dirty bit 0x1. A whole-object change notification from the record sets the
 * same bit through onFieldChange. executeBindings snapshots and clears the bits under the lock,
 * reads four getters and writes the four private text views.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmerel.happybook.bean.SpendRecordBean;
import com.talmerel.happybook.views.TraditionalTextView;

public class SpendRecordItemBinding extends SpendRecordBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id table, mapBindings fills slots 1 to 4 without any id lookup.
     */
    private static final SparseIntArray viewIds = null;

    // bits of the bindings still to be executed
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TraditionalTextView nameText;
    @NonNull
    private final TraditionalTextView chapterText;
    @NonNull
    private final TraditionalTextView priceText;
    @NonNull
    private final TraditionalTextView updatedText;

    public SpendRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array: the root is in slot 0, then name, chapter, update time
        // and price are in slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 is the only variable, and a value that is not a SpendRecordBean throws
        // ClassCastException. Any other id returns false.
        switch (variableId) {
            case 2: {
                setSpendRecord((SpendRecordBean) variable);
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
            // No setter sets bit 0x2, but it lies inside the 0x3 mask, so the next pass rewrites
            // all four text views.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the record registered in setSpendRecord, and nothing else is observed.
        switch (localFieldId) {
            case 0: {
                return onChangeRecord((SpendRecordBean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeRecord(SpendRecordBean SpendRecord, int fieldId) {
        // field id 0 means any property of the record changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Returning true tells the library the bindings changed. A change to one specific
            // property (fieldId not 0) returns false and requests nothing.
            return true;
        }
        return false;
    }

    @Override
    public void setSpendRecord(@Nullable SpendRecordBean SpendRecord) {
        // Registering before storing moves observation from the old record to the new one, or
        // drops it when the new one is null.
        updateRegistration(0, SpendRecord);
        this.spendRecord = SpendRecord;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The views change on the later executeBindings pass, not in this call.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps a change that arrives mid-pass for the next pass.
            this.dirtyFlags = 0;
        }
        SpendRecordBean spendRecord = this.spendRecord;
        String spendRecordChaptername = null;
        String spendRecordBookName = null;
        String spendRecordUpdatedAt = null;
        String spendRecordPrice = null;
        String spendRecordPricewithC = null;

        // For a price of "30" the price text becomes "-30阅读币". With a null record all four getters
        // are skipped, and the concatenation still yields "-null阅读币".
        if ((dirtyFlags & 0x3L) != 0) {


            if (spendRecord != null) {
                // read spendRecord.book_name
                spendRecordBookName = spendRecord.getBook_name();
                // read spendRecord.price
                spendRecordPrice = spendRecord.getPrice();
                // read spendRecord.updated_at
                spendRecordUpdatedAt = spendRecord.getUpdated_at();
                // read spendRecord.chaptername
                spendRecordChaptername = spendRecord.getChaptername();
            }


            // read (("-") + (spendRecord.price)) + ("阅读币")
            spendRecordPricewithC = (("-") + (spendRecordPrice)) + ("阅读币");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(
                    this.nameText,
                    spendRecordBookName
            );

            TextViewBindingAdapter.setText(
                    this.chapterText,
                    spendRecordChaptername
            );

            TextViewBindingAdapter.setText(
                    this.updatedText,
                    spendRecordUpdatedAt
            );

            TextViewBindingAdapter.setText(
                    this.priceText,
                    spendRecordPricewithC
            );

        }
    }

    private SpendRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields and matches the single registration at index 0.
        super(bindingComponent, root, 1);
        rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        nameText = (TraditionalTextView) bindings[1];
        this.nameText.setTag(null);
        chapterText = (TraditionalTextView) bindings[2];
        this.chapterText.setTag(null);
        priceText = (TraditionalTextView) bindings[4];
        this.priceText.setTag(null);
        // Slot 3 holds the update time and slot 4 the price, which is not the order the fields are
        // declared in.
        updatedText = (TraditionalTextView) bindings[3];
        this.updatedText.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first pass writes all four text views even before a
        // record is set.
        invalidateAll();
    }

}
