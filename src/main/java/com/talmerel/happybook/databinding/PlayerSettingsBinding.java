/*
 * Binds a settings layout with a SeekBar, a NodeSeekBar, five CircleImageViews and an inner
 * LinearLayout. All are found by view id into a nine-slot array whose slot 0 is the root
 * LinearLayout. The views go to ThemeSettingsBinding2 in its parameter order, not slot order. With
 * no variables or observed fields, the rest of the class only raises and clears a dirty flag.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.NodeSeekBar;

public class PlayerSettingsBinding extends ThemeSettingsBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Eight ids fill slots 1 to 8. Slots 1 and 2 are the two seek bars, slot 3 the inner
   * LinearLayout, and slots 4 to 8 the five CircleImageViews.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362808, 1);
    sViewsWithIds.put(2131362809, 2);
    sViewsWithIds.put(2131362754, 3);
    sViewsWithIds.put(2131362051, 4);
    sViewsWithIds.put(2131362052, 5);
    sViewsWithIds.put(2131362053, 6);
    sViewsWithIds.put(2131362054, 7);
    sViewsWithIds.put(2131362055, 8);
  }

  private long mDirtyFlags = -1L;

  public PlayerSettingsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // Nine is the root plus the eight mapped slots; adding an id at slot 9 needs this count raised
    // to 10, or that slot falls outside the array.
    this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private PlayerSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The five CircleImageViews lead in slot order 4 to 8, then the root from slot 0, the inner
    // layout from slot 3 and the two seek bars from slots 1 and 2. Mixing up kinds here throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.talmerel.happybook.views.CircleImageView) bindings[4]
        , (com.talmerel.happybook.views.CircleImageView) bindings[5]
        , (com.talmerel.happybook.views.CircleImageView) bindings[6]
        , (com.talmerel.happybook.views.CircleImageView) bindings[7]
        , (com.talmerel.happybook.views.CircleImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        , (SeekBar) bindings[1]
        , (NodeSeekBar) bindings[2]
        );
    this.layoutLeft.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
