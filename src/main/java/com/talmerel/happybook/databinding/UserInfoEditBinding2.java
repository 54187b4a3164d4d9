/*
 * Holds the views of a ScrollView form: an edit text, a photo layout, a recycler view, a ripple
 * text view and two text views. All of them are found by id and passed to UserInfoEditBinding. A
 * UserInfoBean can be given through setVariable with id 2 or through setUserInfo, which only
 * stores it in the userInfo field. No view reads the bean, and executeBindings only clears the
 * dirty flags. After the first pass, hasPendingBindings stays false until invalidateAll runs.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.util.RippleTextView;
import com.talmerel.happybook.views.CallbackPhotoLayout;
import com.talmerel.happybook.views.TraditionalTextView;

public class UserInfoEditBinding2 extends UserInfoEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ScrollView rootScrollView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six id-mapped views fill slots 1 to 6, and slot 0 is the ScrollView root.
        sViewsWithIds.put(2131362951, 1);
        sViewsWithIds.put(2131362768, 2);
        sViewsWithIds.put(2131362150, 3);
        sViewsWithIds.put(2131363013, 4);
        sViewsWithIds.put(2131362673, 5);
        sViewsWithIds.put(2131363006, 6);
    }

    private long mDirtyFlags = -1L;

    public UserInfoEditBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserInfoEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (CallbackPhotoLayout) bindings[5]
            , (RecyclerView) bindings[2]
            , (TraditionalTextView) bindings[1]
            , (RippleTextView) bindings[6]
            , (TraditionalTextView) bindings[4]
            );
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, which clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false. A non-UserInfoBean passed with id 2
        // fails the cast.
        if (2 == variableId) {
            setUserInfo((UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoBean UserInfo) {
        // Only stores the bean: no dirty bit is set and no rebind is requested.
        this.userInfo = UserInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the variable is not used by any view; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
