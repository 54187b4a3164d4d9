/*
 * Shows four contact fields of a CustomServiceBean in four text views under a LinearLayout root.
 * setCustomService stores the bean and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both
 * schedule a rebind. executeBindings takes and clears the flags under the object lock, reads the
 * bean's getters once and prefixes each value with a fixed label. It then writes the four strings
 * to the views. setVariable routes variable id 2 to setCustomService, the same id passed to
 * notifyPropertyChanged.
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

import com.talmerel.happybook.bean.CustomServiceBean;
import com.talmerel.happybook.views.TraditionalTextView;

public class CustomServiceBinding6 extends CustomServiceBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There is no id-to-slot table, so mapBindings fills slots 0 to 4 without one, in the
        // order the constructor reads them back.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TraditionalTextView qq;
    @NonNull
    private final TraditionalTextView work_time;
    @NonNull
    private final TraditionalTextView telephone;
    @NonNull
    private final TraditionalTextView wechat;

    public CustomServiceBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: the root in slot 0 and the four bound text views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomServiceBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared before setRootTag records this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.telephone = (com.talmerel.happybook.views.TraditionalTextView) bindings[1];
        this.telephone.setTag(null);
        this.wechat = (com.talmerel.happybook.views.TraditionalTextView) bindings[2];
        this.wechat.setTag(null);
        this.qq = (com.talmerel.happybook.views.TraditionalTextView) bindings[3];
        this.qq.setTag(null);
        this.work_time = (com.talmerel.happybook.views.TraditionalTextView) bindings[4];
        this.work_time.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass, which runs
        // even before any bean is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. Any other id leaves the binding unchanged and returns false, so
        // callers can tell it was ignored.
        if (2 == variableId) {
            setCustomService((CustomServiceBean) variable);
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
            // This is an assignment, not an OR, so a pending 0x1 is replaced. Both bits lead to
            // the same full rebind, so the pass still covers the bean change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCustomService(@Nullable CustomServiceBean CustomService) {
        this.mCustomService = CustomService;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. It is set under the same lock executeBindings
            // uses to take and clear the flags, so a change made during a pass is kept for the
            // next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so every getter call below uses the same bean even
        // if setCustomService runs meanwhile.
        CustomServiceBean customService = mCustomService;
        String customServiceQq = null;
        String customServiceWorkTime = null;
        String workTimeText = null;
        String wechatText = null;
        String qqText = null;
        String telephoneText = null;
        String customServiceWechat = null;
        String customServiceTelephone = null;

        // Mask 0x3 covers both the bean bit and the invalidateAll bit; either one recomputes all
        // four strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the four values stay null. String concatenation renders them as
                // "null", so each view shows its label followed by null.
                if (customService != null) {
                    // read customService.qq
                    customServiceQq = customService.getQq();
                    // read customService.work_time
                    customServiceWorkTime = customService.getWork_time();
                    // read customService.telephone
                    customServiceTelephone = customService.getTelephone();
                    // read customService.wechat
                    customServiceWechat = customService.getWechat();
                }


            qqText = "客服QQ：  " + customServiceQq;
            workTimeText = "工作时间：" + customServiceWorkTime;
            telephoneText = "：" + customServiceTelephone;
            wechatText = "客服微信：" + customServiceWechat;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are written together whenever either bit was set; there is no
            // per-field change tracking.
            TextViewBindingAdapter.setText(this.telephone, telephoneText);
            TextViewBindingAdapter.setText(this.wechat, wechatText);
            TextViewBindingAdapter.setText(this.qq, qqText);
            TextViewBindingAdapter.setText(this.work_time, workTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
