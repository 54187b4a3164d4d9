/*
 * Shows a WelfareBean as a name, a rule and three counts named balance, integral and voucher, each
 * count with an icon and a text hidden when it is zero. setWelfare, or setVariable with id 2,
 * stores the bean and raises bit 0x1, invalidateAll raises 0x2, and both request a rebind.
 * executeBindings swaps the flags out under the lock, reads the five bean fields once, builds the
 * count strings and visibilities, then writes eight views in one pass. The constructor ends with
 * invalidateAll, so a first pass always runs, with or without a bean.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.WelfareBean;

public class WelfareBinding extends AbstractWelfareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the slot 9 view is looked up by id; slots 1 to 8 hold the bound views and slot 0
        // the root, giving the ten slots passed to mapBindings.
        sViewsWithIds.put(R.id.myGuildData, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WelfareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WelfareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not the parent's parameter order: icons come from slots 3, 5 and 7, the
        // slot 9 view is fourth, then the texts from 4, 2, 8, 6 and 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.talmerel.happybook.util.RippleTextView) bindings[9]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[4]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[8]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[6]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[1]
            );
        // Tags are cleared on the eight bound views and the root; the slot 9 view, found by id,
        // keeps its tag.
        this.balanceIcon.setTag(null);
        this.voucherIcon.setTag(null);
        this.integralIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.balanceText.setTag(null);
        this.ruleText.setTag(null);
        this.integralText.setTag(null);
        this.voucherText.setTag(null);
        this.nameText.setTag(null);

        setRootTag(root);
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
                // 0x2 is the whole-layout bit; with the bean bit 0x1 it forms the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted; other ids return false and leave the bean as it was,
        // while a wrong value type fails the cast.
        if (2 == variableId) {
            setWelfare((WelfareBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWelfare(@Nullable WelfareBean Welfare) {
        // The bean is stored before its bit is raised, and notifyPropertyChanged reuses the id 2
        // that setVariable checks.
        this.mWelfare = Welfare;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setWelfare call during the pass
        // raises its bit again and causes another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int welfareBalance = 0;
        int welfareIntegral = 0;
        com.talmerel.happybook.bean.WelfareBean welfare = mWelfare;
        java.lang.String javaLangStringBalanceConcatWelfareBalance = null;
        java.lang.String welfareRule = null;
        java.lang.String javaLangStringIntegralConcatWelfareIntegral = null;
        java.lang.String welfareName = null;
        int welfareBalanceViewGONEViewVISIBLE = 0;
        int welfareIntegralViewGONEViewVISIBLE = 0;
        java.lang.String javaLangStringVoucherConcatWelfareVoucher = null;
        boolean javaLangStringBalanceEquals0 = false;
        boolean welfareIntegralEquals0 = false;
        boolean welfareVoucherEquals0 = false;
        int welfareVoucherViewGONEViewVISIBLE = 0;
        int welfareVoucher = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves name and rule null and all three counts 0, so every icon and
                // count text is hidden while the count texts still hold "0".
                if (welfare != null) {
                    // read welfare.balance
                    welfareBalance = welfare.getBalance();
                    // read welfare.rule
                    welfareRule = welfare.getRule();
                    // read welfare.integral
                    welfareIntegral = welfare.getIntegral();
                    // read welfare.name
                    welfareName = welfare.getName();
                    // read welfare.voucher
                    welfareVoucher = welfare.getVoucher();
                }


                // read (\"\") + (welfare.balance)
                javaLangStringBalanceConcatWelfareBalance = ("") + (welfareBalance);


                // read welfare.balance ==0
                javaLangStringBalanceEquals0 = (welfareBalance==0);
                // read welfare.integral ==0
                welfareIntegralEquals0 = (welfareIntegral==0);
                // read (\"\") + (welfare.integral)
                javaLangStringIntegralConcatWelfareIntegral = ("") + (welfareIntegral);


                // read (\"\") + (welfare.voucher)
                javaLangStringVoucherConcatWelfareVoucher = ("") + (welfareVoucher);
                // read welfare.voucher ==0
                welfareVoucherEquals0 = (welfareVoucher==0);
            // Bits 0x40 and 0x80 for balance, 0x4 and 0x8 for integral, and 0x10 and 0x20 for
            // voucher only record which visibility branch was taken, on the local copy; nothing
            // below reads them.
            if((dirtyFlags & 0x3L) != 0) {
                // Only an exact zero hides a count: balance 0 gives View.GONE, while 15 gives
                // View.VISIBLE with the text "15", and -3 is shown as "-3".
                if(javaLangStringBalanceEquals0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(welfareIntegralEquals0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(welfareVoucherEquals0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read welfare.balance ==0 ? View.GONE : View.VISIBLE
                welfareBalanceViewGONEViewVISIBLE = ((javaLangStringBalanceEquals0) ? (View.GONE) : (View.VISIBLE));


                // read welfare.integral ==0 ? View.GONE : View.VISIBLE
                welfareIntegralViewGONEViewVISIBLE = ((welfareIntegralEquals0) ? (View.GONE) : (View.VISIBLE));


                // read welfare.voucher ==0 ? View.GONE : View.VISIBLE
                welfareVoucherViewGONEViewVISIBLE = ((welfareVoucherEquals0) ? (View.GONE) : (View.VISIBLE));
        }
        // All eight views are rewritten whenever the bean or the whole layout is dirty; there is
        // no per-field check, so a change to one count refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each icon takes the same visibility as its count text, so the pair shows and hides
            // together.
            this.balanceIcon.setVisibility(welfareBalanceViewGONEViewVISIBLE);
            this.voucherIcon.setVisibility(welfareVoucherViewGONEViewVISIBLE);
            this.integralIcon.setVisibility(welfareIntegralViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.balanceText, javaLangStringBalanceConcatWelfareBalance);
            this.balanceText.setVisibility(welfareBalanceViewGONEViewVISIBLE);
            // Rule and name have no visibility rule; they are always shown, and a null value is
            // passed through to the text view as it is.
            TextViewBindingAdapter.setText(this.ruleText, welfareRule);
            TextViewBindingAdapter.setText(this.integralText, javaLangStringIntegralConcatWelfareIntegral);
            this.integralText.setVisibility(welfareIntegralViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.voucherText, javaLangStringVoucherConcatWelfareVoucher);
            this.voucherText.setVisibility(welfareVoucherViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.nameText, welfareName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): welfare
        flag 1 (0x2L): null
        flag 2 (0x4L): welfare.integral ==0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): welfare.integral ==0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): welfare.voucher ==0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): welfare.voucher ==0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): welfare.balance ==0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): welfare.balance ==0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
