/*
 * Binds one SignItem to a sign-in cell. Its icon, name and balance go into an image and two text
 * views, and the balance text colour depends on whether the item is signed. setSignItem or
 * setVariable store the item and schedule a rebind, and invalidateAll forces one. executeBindings
 * then reads the item according to the bits in mDirtyFlags, which is guarded by synchronizing on
 * this binding. The pass and enabled values are only stored.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.SignItem;
import com.talmerel.happybook.util.LoadImageUtil;

public class SignItemBinding4 extends SignItemBinding3
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        // Only divine_layout is found by id, in slot 4. Slots 1 to 3 hold the bound views and slot
        // 0 the root, which gives mapBindings five slots.
        sViewsWithIds.put(R.id.divine_layout, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SignItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SignItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The order follows SignItemBinding3's constructor: the image from slot 2, the layout from
        // slot 4, then the text views from slots 1 and 3.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        this.imageView3.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDay.setTag(null);
        this.txtScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Ids 8, 7 and 5 go to the item, enabled and pass setters. A value of the wrong type
        // throws ClassCastException at the cast, and any other id returns false.
        if (8 == variableId)
        {
            setSignItem((SignItem) variable);
        }
        else if (7 == variableId)
        {
            setEnabled((Boolean) variable);
        }
        else if (5 == variableId)
        {
            setPass((Boolean) variable);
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
            // Bit 8 marks a full refresh and bit 1 a new item, so the mask 9 used in
            // executeBindings catches both.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignItem signItem = mSignItem;
        int signItemBalance = 0;
        int signItemIcon = 0;
        Boolean signItemIsSign = null;
        String signItemName = null;
        String balanceText;
        int textView2TextColor;
        if ((dirtyFlags & 9) != 0)
        {
            // A null item leaves the defaults: balance 0, name null, isSign null and icon 0.
            if (signItem != null)
            {
                // read signItem.balance
                signItemBalance = signItem.getBalance();
                // read signItem.name
                signItemName = signItem.getName();
                // read signItem.isSign
                signItemIsSign = signItem.isSign;
                // read signItem.icon
                signItemIcon = signItem.getIcon();
            }
            // A balance of 15 becomes the text 15, and a missing item gives 0.
            balanceText = "" + signItemBalance;
            // safeUnbox turns a null isSign into false, so an unknown sign state gets the
            // not-signed colour.
            boolean isSigned = ViewDataBinding.safeUnbox(signItemIsSign);
            if ((dirtyFlags & 9) != 0)
            {
                dirtyFlags |= isSigned ? 32 : 16;
            }
            // dark grey once signed, light grey otherwise
            textView2TextColor = isSigned ? 0xFF333333 : 0xFF999999;
        }
        else
        {
            // These defaults are never shown, because the views are written only under the same
            // mask.
            textView2TextColor = 0;
            balanceText = null;
        }
        if ((dirtyFlags & 9) != 0)
        {
            // With no item, setImageViewResource receives icon 0.
            LoadImageUtil.setImageViewResource(imageView3, signItemIcon);
            TextViewBindingAdapter.setText(txtDay, signItemName);
            TextViewBindingAdapter.setText(txtScore, balanceText);
            txtScore.setTextColor(textView2TextColor);
        }
    }

    @Override
    public void setPass(@Nullable Boolean Selected)
    {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mPass = Selected;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled)
    {
        // Like setPass, this only stores the value.
        this.mEnabled = Enabled;
    }

    @Override
    public void setSignItem(@Nullable SignItem SignItem)
    {
        this.mSignItem = SignItem;
        synchronized (this)
        {
            mDirtyFlags |= 1;
        }
        // Reports id 8, the id that setVariable routes to this setter, and then schedules
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
