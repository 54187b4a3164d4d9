/*
 * Binds a chapter footer layout that carries two text views plus one included layout with its own
 * binding. The public constructor maps the root's view tree into a four-slot array using the
 * static include and id tables. The private constructor then hands slots 3 and 2 to the parent
 * type, keeps slot 1 as the nested footer binding and slot 0 as the root LinearLayout. One dirty
 * flag and the nested binding move together. invalidateAll, hasPendingBindings, executeBindings
 * and setLifecycleOwner each also reach the included binding, so the inner layout refreshes
 * whenever the outer one does.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public class ChapterFooterBinding extends TextPairBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private final ProgressLayoutBinding includedFooter;

    /**
     * -1 sets every bit, so the binding counts as dirty until the first executeBindings clears it
     * to 0.
     */
    private long dirtyFlags = -1;

    public ChapterFooterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ChapterFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (chapter_content) is passed before slot 2 (chapter_name), following the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
                                       , (TraditionalTextView) bindings[3]
                                       , (TraditionalTextView) bindings[2]
        );
        this.includedFooter = (ProgressLayoutBinding) bindings[1];
            // Registering the included binding as contained ties its bind cycle to this one.
            this.setContainedBinding(this.includedFooter);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks this binding and the included one dirty and schedules the first bind.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released. A clean outer flag still reports pending work when
        // the included footer has its own.
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
            // Nothing is stored; every id, known or not, returns true.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever schedules a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both layouts observe with one lifecycle.
        includedFooter.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Executes pending data bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The outer flag is cleared first, then the nested binding's pending work runs in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.includedFooter);
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts;
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includes = includedLayouts;
        // Root slot 0 holds one include tagged "include_read_bottom". Its binding lands in slot 1
        // and is inflated from the given layout id.
        includedLayouts.setIncludes(0, new String[]{"include_read_bottom"}, new int[]{1}, new int[]{2131558593});
        viewsWithIds = new SparseIntArray();
        // Views found by id rather than by tag: chapter_name fills slot 2 and chapter_content slot
        // 3, within the array size of 4 passed to mapBindings.
        viewsWithIds.put(R.id.chapter_name, 2);
        viewsWithIds.put(R.id.chapter_content, 3);
    }
}
