/*
 * Concrete data binding for a scroll-view layout with three text views, an image view and a web
 * view. The public constructor has mapBindings gather the views into a six-slot array, and the
 * private one spreads that array into the parent constructor and keeps the root. A single
 * variable, customService, can be set through setVariable or its typed setter. executeBindings
 * only clears the dirty flags and pushes no values into the views. dirtyFlags, read and written
 * under the object's lock, tells the library whether a rebind is pending.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.CustomServiceBean;
import com.talmerel.happybook.views.TraditionalTextView;

public class CustomServiceBinding4 extends CustomServiceBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is left for the root
     * ScrollView.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.text, 1);
        viewsWithIds.put(R.id.mobile_text, 2);
        viewsWithIds.put(R.id.qq_text, 3);
        viewsWithIds.put(R.id.image, 4);
        viewsWithIds.put(R.id.web_view, 5);
    }

    @NonNull
    private final ScrollView rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public CustomServiceBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six is the array length: slot 0 for the root and slots 1 to 5 from viewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private CustomServiceBinding4(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The parent takes the views in its own order, not slot order: for example the view with
        // id image sits in slot 4 but is the first view argument.
        super(bindingComponent, view, 0
                , (View) objects[4]
                , (TraditionalTextView) objects[2]
                , (TraditionalTextView) objects[3]
                , (TraditionalTextView) objects[1]
                , (WebView) objects[5]);
        this.rootLayout = (ScrollView) objects[0];
        // Clears the root's tag after mapping, then setRootTag ties the view to this binding
        // before invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2 is handled; any other id returns false, and the cast throws if the
        // value is not a CustomServiceBean.
        switch (variableId) {
            case 2:
                setCustomService((CustomServiceBean) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setCustomService(@Nullable CustomServiceBean customService) {
        this.customService = customService;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is all this pass does, which keeps hasPendingBindings false until
            // invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
