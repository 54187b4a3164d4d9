/*
 * Concrete settings binding for a root LinearLayout with three RadioGroups, twelve RadioButtons
 * and a Switch, all located by id through mapBindings into a 17-slot array. The constructor hands
 * these views to UserSettingsBinding in an interleaved order, clears the root's tag, stores itself
 * on the root and marks itself dirty. setVariable routes variable id 2 to setUserInfo, and
 * setUserInfo only stores the bean. executeBindings clears the dirty flag and sets no view
 * properties.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.UserInfoBean;

public class UserSettingsBinding2 extends UserSettingsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Indices run 1 to 16 with no gaps, one per id. Slot 0 is the root, so the highest index
        // is 16 and the array needs 17 slots.
        sViewsWithIds.put(R.id.font_group, 1);
        sViewsWithIds.put(R.id.font_1, 2);
        sViewsWithIds.put(R.id.font_2, 3);
        sViewsWithIds.put(R.id.font_3, 4);
        sViewsWithIds.put(R.id.font_4, 5);
        sViewsWithIds.put(R.id.open_group, 6);
        sViewsWithIds.put(R.id.simulation, 7);
        sViewsWithIds.put(R.id.cartoon, 8);
        sViewsWithIds.put(R.id.eye, 9);
        sViewsWithIds.put(R.id.night, 10);
        sViewsWithIds.put(R.id.fill, 11);
        sViewsWithIds.put(R.id.language, 12);
        sViewsWithIds.put(R.id.chinese, 13);
        sViewsWithIds.put(R.id.tradition, 14);
        sViewsWithIds.put(R.id.english, 15);
        sViewsWithIds.put(R.id.joint_shelf_group, 16);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public UserSettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the sixteen mapped ids. Any id added to the table must raise this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UserSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RadioButton arguments interleave three index ranges, 2–5, 7–10 and 12–15, taking one
        // from each in turn: 2, 7, 12, then 3, 8, 13, and so on. The superclass parameters are
        // positional and all twelve share a type, so a wrong order compiles and assigns the wrong
        // buttons. Slots 1, 6 and 11 are cast to RadioGroup and slot 16 to Switch, and a type
        // mismatch there throws ClassCastException.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[15]
            , (RadioGroup) bindings[1]
            , (RadioGroup) bindings[6]
            , (RadioGroup) bindings[11]
            , (Switch) bindings[16]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 2L;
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
        // Starts as true and is cleared only when the id is not recognised. For example, id 2
        // returns true, while id 5 stores nothing and returns false.
        boolean variableSet = true;
        // 2 is the binding variable id of the user info
        if (2 == variableId) {
            setUserInfo((UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // setters
    @Override
    public void setUserInfo(@Nullable UserInfoBean UserInfo) {
        // The bean is stored without changing mDirtyFlags or calling requestRebind, so no rebind
        // is scheduled by this call.
        userInfo = UserInfo;
    }
}
