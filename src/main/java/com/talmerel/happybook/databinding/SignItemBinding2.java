/*
 * Concrete binding for a sign item row that shows a SignItem's icon, name and balance and also
 * accepts checked and signed Boolean values. Only setSignItem and invalidateAll set dirty bits
 * (0x1 and 0x8) and request a rebind. executeBindings takes and clears the bits, and when either
 * is present it writes the icon resource, the name and the balance text. The two Boolean setters
 * only store a field, and executeBindings reads neither of those fields.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.SignItem;
import com.talmerel.happybook.util.LoadImageUtil;

public class SignItemBinding2 extends SignItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Five views are found by id and placed in slots 4 through 8. Slots 0 to 3 come from
        // binding tags, with the root in slot 0.
        sViewsWithIds.put(R.id.mask_image_two, 4);
        sViewsWithIds.put(R.id.mask_image_three, 5);
        sViewsWithIds.put(R.id.image_two, 6);
        sViewsWithIds.put(R.id.image_three, 7);
        sViewsWithIds.put(R.id.label_two, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Control Flags
    private long mDirtyFlags = -1L;


    public SignItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total slot count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SignItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order: slot 2 comes
        // first, slot 7 second and slot 3 last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                );
        // Tags are cleared only on views that carry binding tags; the views found by id keep
        // theirs.
        this.imageOne.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelOne.setTag(null);
        this.labelThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8, 7 and 5 route to signItem, checked and signed, and any other id returns false. A
        // non-null value of the wrong type throws ClassCastException.
        if (8 == variableId) {
            setSignItem((SignItem) variable);
        }
        else if (7 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (5 == variableId) {
            setSigned((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside mask 0x9, so a full invalidation rebinds all three views.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSigned(@Nullable Boolean Boolean) {
        // Only assigns a field. No dirty bit is set and no rebind is requested, so no view
        // changes.
        this.checked = Boolean;
    }

    @Override
    public void setChecked(@Nullable Boolean Boolean) {
        // Like setSigned, it only stores the value and nothing is redrawn.
        this.signed = Boolean;
    }

    @Override
    public void setSignItem(@Nullable SignItem Bean) {
        // The item is not registered as observable, so later edits to it appear only after another
        // setSignItem or invalidateAll.
        this.signItem = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags in one locked step, so updates made during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // signItem.name
        java.lang.String signItemName = null;
        // signItem
        com.talmerel.happybook.bean.SignItem signItem = this.signItem;
        // signItem.balance + ""
        java.lang.String signItemBalanceText = null;
        // signItem != null ? signItem.icon : 0
        int signItemIcon = 0;
        // signItem != null ? signItem.balance : 0
        int signItemBalance = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves balance 0, icon 0 and name null.
                if (signItem != null) {
                    // read signItem.balance
                    signItemBalance = signItem.getBalance();
                    // read signItem.name
                    signItemName = signItem.getName();
                    // read signItem.icon
                    signItemIcon = signItem.getIcon();
                }

                // read signItem.balance + ""
                signItemBalanceText = "" + signItemBalance;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Icon 0 from a null item is passed to setImageViewResource unchanged.
            LoadImageUtil.setImageViewResource(this.imageOne, signItemIcon);
            TextViewBindingAdapter.setText(this.labelOne, signItemName);
            // The balance is shown as its decimal string: a balance of 25 becomes "25", and a null
            // item shows "0".
            TextViewBindingAdapter.setText(this.labelThree, signItemBalanceText);
        }
    }
}
