/*
 * A concrete binding for a layout whose only mapped child is a RecyclerView. It holds a
 * CustomServiceBean variable but binds no field of it to a view. setCustomService only stores the
 * bean, and executeBindings only clears the dirty flags, so a rebind writes nothing to the views.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.bean.CustomServiceBean;

public class CustomServiceBinding2 extends CustomServiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // Maps one id to slot 1, the RecyclerView handed to the superclass. Slot 0 is the root
    // LinearLayout.
    viewsWithIds.put(2131362768, 1);
  }

  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  public CustomServiceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  private CustomServiceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 registers no observable objects, so onFieldChange has no slot to handle
    // and returns false.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2, so hasPendingBindings reports true until executeBindings zeroes it.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    switch(variableId) {
        // Id 2 routes to setCustomService, and any other id returns false.
        case 2: {
            setCustomService((CustomServiceBean) variable);
            return true;
        }
        default:
        return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setCustomService(@Nullable CustomServiceBean CustomService) {
    // Stores the reference only. No dirty bit, property notification or rebind request follows, so
    // hasPendingBindings is unchanged by this call.
    this.customService = CustomService;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
            // Zeroing the flags is the whole pass, and it is what makes hasPendingBindings return
            // false afterward.
            dirtyFlags = 0;
        }
  }
}
