/*
 * Binds the book shelf screen. The constructor lets ViewDataBinding.mapBindings collect the
 * inflated views into a 15-slot array, passes them by index to the MainBookShellBinding
 * superclass, creates one click listener and calls invalidateAll to schedule the first bind. The
 * shared state is mDirtyFlags, a bit set read and written under synchronized(this): 0x1 when the
 * observed user info LiveData reports a change, 0x2 when a presenter is set, and 0x4 on a full
 * invalidation. executeBindings takes and clears the bits, and when 0x4 is set it wires
 * countText's click listener, visibility and background. A click on countText reaches onViewClick,
 * which calls onLoginRequired on the current presenter.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.BindingAdapters;
import com.flyco.tablayout.CommonTabLayout;
import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.generated.callback.ViewClickListener;
import com.talmerel.happybook.ui.bookshell.BookShellContract;
import com.talmerel.happybook.views.TextViewDrawable;
import com.talmerel.happybook.views.TraditionalTextView;

public class BookShellBinding4 extends MainBookShellBinding implements ViewClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.statusBar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.moreText, 4);
        sViewsWithIds.put(R.id.recordText, 5);
        sViewsWithIds.put(R.id.searchText, 6);
        sViewsWithIds.put(R.id.headerLayout, 7);
        sViewsWithIds.put(R.id.promptText, 8);
        sViewsWithIds.put(R.id.growthText, 9);
        sViewsWithIds.put(R.id.leftDrawableText, 10);
        sViewsWithIds.put(R.id.galleryView, 11);
        sViewsWithIds.put(R.id.collectView, 12);
        sViewsWithIds.put(R.id.readView, 13);
        sViewsWithIds.put(R.id.cacheView, 14);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickCallback;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll replaces the value with 4.
     */
    private long mDirtyFlags = -1;

    public BookShellBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length and must exceed the largest slot in sViewsWithIds, which is 14; a
        // larger slot would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private BookShellBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one observable slot, which matches the single case 0 in
        // onFieldChange. Each argument is picked by slot number and cast, so a slot that no longer
        // matches the superclass parameter's view type fails here with a ClassCastException.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (TextViewDrawable) bindings[4]
            , (TextViewDrawable) bindings[5]
            , (TextViewDrawable) bindings[6]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[14]
            , (SwipeRefreshLayout) bindings[11]
            , (SwipeRefreshLayout) bindings[13]
            , (CommonTabLayout) bindings[3]
            , (TraditionalTextView) bindings[10]
            , (TraditionalTextView) bindings[8]
            , (TraditionalTextView) bindings[1]
            , (TraditionalTextView) bindings[9]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read; setRootTag then stores this binding on
        // the root view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings pass has a listener to attach;
        // onViewClick does not read the index 1 passed here.
        clickCallback = new ViewClickListener(this, 1);
        invalidateAll();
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
            // Assigns instead of ORing, so any 0x1 or 0x2 bits already pending are replaced by the
            // single 0x4 bit that executeBindings acts on.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, set by the field count of 1 in the constructor; any
        // other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((androidx.lifecycle.LiveData<UserInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(androidx.lifecycle.LiveData<UserInfoBean> UserInfo, int fieldId) {
        // Field id 0 stands for a change of the whole observed value; any other field id returns
        // false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15 and 17 select the presenter and the user info; any other id returns false, so the
        // caller learns the variable is not part of this layout.
        if (15 == variableId) {
            setPresenter((BookShellContract.LoginRequestListener) variable);
        }
        else if (17 == variableId) {
            setUserInfo((androidx.lifecycle.LiveData<UserInfoBean>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable BookShellContract.LoginRequestListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // ORs in bit 0x2 so earlier pending bits survive; for example, flags of 4 become 6.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 15 that setVariable maps to the presenter; requestRebind then schedules
        // a binding pass.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable androidx.lifecycle.LiveData<UserInfoBean> UserInfo) {
        this.userInfo = UserInfo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change made while this pass runs sets
        // fresh bits and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            if (UserInfoBean.isTourist()) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // Runs only when bit 0x4 is set: flags of 6 give 6 & 4 = 4 and run this block, while flags
        // of 2 give 0 and skip it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.countText.setOnClickListener(clickCallback);
            // shown only for tourist accounts
            this.countText.setVisibility(UserInfoBean.isTourist() ? android.view.View.VISIBLE : android.view.View.GONE);
            // Called with fixed arguments only, so the background is the same on every full pass
            // and does not follow any bound value.
            BindingAdapters.bindBackground(this.countText, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 15, 0, 0, 0, 0, -2013265920, -1442840576, 0, 0, 0);
        }
    }

    @Override
    public final void onViewClick(int index, android.view.View view) {
        // Read into a local once so the null check and the call see the same presenter. With no
        // presenter set, the click does nothing; the index and view are ignored.
        com.talmerel.happybook.ui.bookshell.BookShellContract.LoginRequestListener presenter = this.presenter;
        if (presenter != null) {
            presenter.onLoginRequired();
        }
    }
}
