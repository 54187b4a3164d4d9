/*
 * Binds a main tab screen whose layout has no variables and no includes, so its whole job is to
 * locate ten views once. The public constructor asks mapBindings for a ten-slot array: slot 0
 * comes from the root tag and slots 1 to 9 from the static id table. The private constructor
 * passes these to the parent in the parent's argument order. Dirty tracking is a single flag that
 * executeBindings clears without touching any view.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.vlibrary.view.CustomViewPager;
import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public class MainTabBinding2 extends MainTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * -1 marks the binding dirty from the start; the constructor's invalidateAll then narrows it
     * to 1.
     */
    private long dirtyFlags = -1;

    public MainTabBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 must match the largest slot index in viewsWithIds plus one, since slot 9 is the
        // highest used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private MainTabBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order. The second argument is slot 9 (rankImage)
        // and the third is slot 8 (shadowView), so editing the id table means editing this list
        // too.
        super(bindingComponent, root, 0
                                       , (ConstraintLayout) bindings[0]
                                       , (ImageView) bindings[9]
                                       , (ImageView) bindings[8]
                                       , (ImageView) bindings[3]
                                       , (ImageView) bindings[4]
                                       , (ImageView) bindings[5]
                                       , (CommonTabLayout) bindings[6]
                                       , (ConstraintLayout) bindings[1]
                                       , (TraditionalTextView) bindings[2]
                                       , (CustomViewPager) bindings[7]
        );
        // Clears the layout tag on container, which is the view reached through the root tag
        // rather than by id.
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings, since nothing else
            // sets the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
            // No variables are kept; every id returns true and nothing is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind.
        return false;
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; there are no expressions to evaluate, so the views are left
            // as inflated.
            this.dirtyFlags = 0;
        }
    }

    static {
        // No included layouts, so mapBindings receives null for includes.
        includes = null;
        // Each entry maps a view id to its slot in the ten-slot array. Slot 0 is absent because
        // the root is found by tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.statusBarView, 1);
        viewsWithIds.put(R.id.titleLayout, 2);
        viewsWithIds.put(R.id.addImage, 3);
        viewsWithIds.put(R.id.historyImage, 4);
        viewsWithIds.put(R.id.searchImage, 5);
        viewsWithIds.put(R.id.tabLayout, 6);
        viewsWithIds.put(R.id.sectionContainer, 7);
        viewsWithIds.put(R.id.shadowView, 8);
        viewsWithIds.put(R.id.rankImage, 9);
    }
}
