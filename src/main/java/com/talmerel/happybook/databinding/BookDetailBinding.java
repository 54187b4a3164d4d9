/*
 * Concrete subclass of GuidedContentBinding. Its constructor maps eleven views into an array,
 * passes them to the superclass, clears the tags on the root and on subtitleText, and schedules a
 * first binding pass. executeBindings takes a snapshot of the dirty flags and clears them under
 * the lock, then applies one fixed background styling to subtitleText through
 * BindingAdapters.bindBackground whenever bit 0x1 was set. No variable or observable field exists,
 * so invalidateAll is the only thing that sets that bit.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

import app.binding.BindingAdapters;

public class BookDetailBinding extends GuidedContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 2 to 10 come from view IDs here, and slot 0 is the root. Slot 1 has no ID entry,
        // so mapBindings can only fill it from that view's binding tag, which is why 11 slots are
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363177,2);
        sViewsWithIds.put(2131363045,3);
        sViewsWithIds.put(2131362951,4);
        sViewsWithIds.put(2131363085,5);
        sViewsWithIds.put(2131363052,6);
        sViewsWithIds.put(2131362379,7);
        sViewsWithIds.put(2131362252,8);
        sViewsWithIds.put(2131362357,9);
        sViewsWithIds.put(2131362257,10);
    }

    public BookDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BookDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (View) bindings[8],
                (Guideline) bindings[10],
                (ImageView) bindings[9],
                (ImageView) bindings[7],
                (TraditionalTextView) bindings[4],
                (TextView) bindings[1]
                , (TraditionalTextView) bindings[3]
                , (TraditionalTextView) bindings[6]
                , (TraditionalTextView) bindings[5]
                , (TraditionalTextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and clearing them in one locked block means an invalidateAll that
        // lands after the copy sets a fresh bit and triggers another pass, so its request is not
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.bindBackground(this.subtitleText, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0
                    , 0xd, 0xd, 0xd, 0, 0xfff43030, 0xfffdb488
                    , 0, 0, 2
            );
        }
    }

}
