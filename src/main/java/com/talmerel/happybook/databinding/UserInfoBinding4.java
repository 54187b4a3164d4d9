/*
 * Concrete binding for a user info layout that holds a UserInfoBean variable but has no binding
 * expressions. The constructor maps ten slots, nine of them found by view id. It passes nine views
 * to the superclass and keeps the root ConstraintLayout. invalidateAll sets bit 0x2 and requests a
 * rebind, while executeBindings only resets the flags. setUser stores the bean without marking
 * anything dirty, so this class writes no view from it.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.UserInfoBean;

public class UserInfoBinding4 extends UserInfoBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Nine ids fill slots 1 through 9; slot 0 is the root, found through its binding tag.
        sViewsWithIds.put(R.id.user_top_layout, 1);
        sViewsWithIds.put(R.id.user_level_text, 2);
        sViewsWithIds.put(R.id.user_level_layout, 3);
        sViewsWithIds.put(R.id.free_look_layout, 4);
        sViewsWithIds.put(R.id.free_look_days_text, 5);
        sViewsWithIds.put(R.id.auto_pay_layout, 6);
        sViewsWithIds.put(R.id.auto_buy_text, 7);
        sViewsWithIds.put(R.id.ticket_text, 8);
        sViewsWithIds.put(R.id.balance_text, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Control Flags
    private long mDirtyFlags = -1L;


    public UserInfoBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total slot count: the root plus the nine views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserInfoBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order: slot 4 comes
        // first and slot 2 last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[3]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[8]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[7]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[5]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[9]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[6]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[1]
                , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carries a binding tag, so it is the only tag cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the user; other ids return false. A non-null value of another type
        // throws ClassCastException.
        if (2 == variableId) {
            setUser((UserInfoBean) variable);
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
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setUser(@Nullable UserInfoBean Bean) {
        // Only stores the bean: no dirty bit is set and no rebind is requested.
        this.user = Bean;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false after the first pass until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
