/*
 * Binds a layout that carries no data variables. The constructor collects nineteen views and
 * passes eighteen of them to the BookDetailBinding3 constructor: a ConstraintLayout, four plain
 * views, a RecyclerView and thirteen text views. It keeps the LinearLayout root. Nothing here
 * writes to those views; the binding cycle only tracks a dirty flag that invalidateAll raises and
 * executeBindings clears.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vlibrary.view.UITextView;
import com.talmerel.happybook.views.TraditionalTextView;

public class ProfileListBinding extends BookDetailBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every non-root slot, 1 to 18, is found by view id. Only the root in slot 0 relies on its
        // tag, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362011, 1);
        sViewsWithIds.put(2131363177, 2);
        sViewsWithIds.put(2131362443, 3);
        sViewsWithIds.put(2131362768, 4);
        sViewsWithIds.put(2131362950, 5);
        sViewsWithIds.put(2131363158, 6);
        sViewsWithIds.put(2131362445, 7);
        sViewsWithIds.put(2131362955, 8);
        sViewsWithIds.put(2131363129, 9);
        sViewsWithIds.put(2131362446, 10);
        sViewsWithIds.put(2131362961, 11);
        sViewsWithIds.put(2131363109, 12);
        sViewsWithIds.put(2131363105, 13);
        sViewsWithIds.put(2131362447, 14);
        sViewsWithIds.put(2131362959, 15);
        sViewsWithIds.put(2131363012, 16);
        sViewsWithIds.put(2131363036, 17);
        sViewsWithIds.put(2131363102, 18);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;

    public ProfileListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the eighteen ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ProfileListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, so slot numbers appear out of
        // order. Each cast must match the view class in the layout; slot 18 is the one UITextView.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (View) bindings[3]
            , (View) bindings[7]
            , (View) bindings[10]
            , (View) bindings[14]
            , (RecyclerView) bindings[4]
            , (TraditionalTextView) bindings[5]
            , (TraditionalTextView) bindings[8]
            , (TraditionalTextView) bindings[15]
            , (TraditionalTextView) bindings[11]
            , (TraditionalTextView) bindings[16]
            , (TraditionalTextView) bindings[17]
            , (UITextView) bindings[18]
            , (TraditionalTextView) bindings[13]
            , (TraditionalTextView) bindings[12]
            , (TraditionalTextView) bindings[9]
            , (TraditionalTextView) bindings[6]
            , (TraditionalTextView) bindings[2]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starting at -1 keeps hasPendingBindings true until invalidateAll sets the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, and any field change is ignored here.
        return false;
    }


    @Override
    protected void executeBindings() {
        // No view depends on data, so the pass consists only of clearing the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
