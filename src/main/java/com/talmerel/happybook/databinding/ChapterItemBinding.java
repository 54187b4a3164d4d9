/*
 * Wires an inflated view tree into its binding class without any data variables. The constructor
 * fills six view slots in one pass: it hands five views to the superclass and keeps the root for
 * itself. The layout has no binding expressions, so the dirty flags only record that a rebind was
 * requested. The next executeBindings clears them again.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;

public class ChapterItemBinding extends ItemChapterBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 5, which is why mapBindings is given 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362327, 1);
        sViewsWithIds.put(2131363177, 2);
        sViewsWithIds.put(R.id.textPrice, 3);
        sViewsWithIds.put(R.id.btnBuy, 4);
        sViewsWithIds.put(R.id.goto_vip, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChapterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills 6 slots using sViewsWithIds; sIncludes
        // is null, so no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChapterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order (slot 5 goes
        // second, slot 4 third), so changing the id table means changing these casts too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[3]
            , (com.talmerel.happybook.views.TraditionalTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first, then setRootTag records this binding on the root view.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, replacing them with 0x1 and
        // scheduling the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned whatever
        // variableId is.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind was requested that executeBindings has not yet
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only resets the flags, so hasPendingBindings
            // turns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
