/*
 * Wraps a ConstraintLayout holding a Lottie animation, a RecyclerView, a TraditionalTextView and
 * an included child binding, emptyState, and keeps that child in step with this parent. The child
 * is registered as contained and as local field 0, so a change it reports reaches onIncludeChanged
 * and sets bit 0x1. Invalidation, pending checks, binding execution and the lifecycle owner are
 * all forwarded to the child. This binding has no variables of its own and writes nothing to its
 * own views.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talmerel.happybook.BR;
import com.talmerel.happybook.views.TraditionalTextView;

public class BookDetailBinding6 extends LottieEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has five slots in all, and setIncludes places the include tagged
        // include_18x_show, with the layout id given, into slot 1 under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"include_18x_show"}
            , new int[] {1}
            , new int[] {2131558591});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362768, 2);
        sViewsWithIds.put(2131363121, 3);
        sViewsWithIds.put(2131361909, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public BookDetailBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookDetailBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which matches case 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (LottieAnimationView) bindings[4]
            , (EmptyStateView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TraditionalTextView) bindings[3]
            );
        // Registers emptyState as a binding contained in this one, which ties its rebinds to this
        // parent.
        setContainedBinding(this.emptyState);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh redraws the included layout and not just
        // this level.
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // zero.
        if (emptyState.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((EmptyStateView) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(EmptyStateView _include, int fieldId) {
        switch (fieldId) {
            // Only the BR._all notice sets bit 0x1 and returns true, and any other field id is
            // reported as unhandled.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared without being read, because the only work left is running the
        // child's pending bindings.
        ViewDataBinding.executeBindingsOn(emptyState);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyState
        flag 1 (0x2L): null
    flag mapping end*/
}
