/*
 * Binds one PointBean to a ConstraintLayout holding three TraditionalTextViews, with no id-mapped
 * views. setPoint, also reached through setVariable with id 2, stores the bean, sets dirty bit
 * 0x1, notifies property 2 and requests a rebind. executeBindings then reads created_at, point and
 * form from the bean and writes them to the text views. invalidateAll sets bit 0x2, and either bit
 * causes all three texts to be rewritten.
 */
package com.talmerel.happybook.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmerel.happybook.bean.PointBean;
import com.talmerel.happybook.views.TraditionalTextView;

public class PointInfoBinding2 extends PointInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PointInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all three text views in slots 1 to 3 are found by their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PointInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TraditionalTextView) bindings[3]
                , (TraditionalTextView) bindings[2]
                , (TraditionalTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textName.setTag(null);
        this.textValue.setTag(null);
        this.textDesc.setTag(null);
        setRootTag(root);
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
                // 2L is the whole-layout bit. Bit 0x1 belongs to the point variable, and
                // executeBindings tests both bits together with 0x3.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted. Any other id returns false and leaves the
        // binding unchanged, so callers can detect a wrong id.
        if (2 == variableId) {
            setPoint((PointBean) variable);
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
    public void setPoint(@Nullable PointBean Point) {
        // A null bean is accepted; executeBindings then passes null for all three texts.
        this.mPoint = Point;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointBean Point = mPoint;
        String pointCreatedAt = null;
        SpannableStringBuilder pointPoint = null;
        String pointForm = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three locals stay null, so the texts below are cleared
                // rather than keeping the previous bean's values.
                if (Point != null) {
                    // read Point.created_at
                    pointCreatedAt = Point.getCreated_at();
                    // read Point.point
                    pointPoint = Point.getPoint();
                    // read Point.form
                    pointForm = Point.getForm();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The point value, a SpannableStringBuilder, goes to textName, created_at goes to
            // textValue and form goes to textDesc.
            TextViewBindingAdapter.setText(this.textName, pointPoint);
            TextViewBindingAdapter.setText(this.textValue, pointCreatedAt);
            TextViewBindingAdapter.setText(this.textDesc, pointForm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Point
        flag 1 (0x2L): null
    flag mapping end*/
}
