/*
 * Binds a red-envelope bean to an item layout. setRedEnvelope stores the bean and sets dirty bit
 * 0x1, and executeBindings later snapshots and clears the flags, builds four strings and writes
 * them to four text views. Three strings are a resource label followed by bean data, and the
 * fourth is the bean's amount as is. With a null bean every bean field stays null, so string
 * concatenation puts the text "null" after each label. The flags are guarded by
 * synchronized(this), so the setter and the rebind pass can run on different threads.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.RedEnvelopeBean;
import com.talmerel.happybook.views.TraditionalTextView;

public class ItemRedEnvelopeBinding extends RedEnvelopeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 5 to 8 are filled from this map, and slot 0 is the root ConstraintLayout. The size 9
   * given to mapBindings must stay one more than the highest slot, 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Control Flags
  private long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.slidelineiew, 5);
    sViewsWithIds.put(R.id.guideLine, 6);
    sViewsWithIds.put(2131362955, 7);
    sViewsWithIds.put(R.id.textViewAmount, 8);
  }

  public ItemRedEnvelopeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemRedEnvelopeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The positional casts must match the parent constructor's parameter order, or construction
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[6]
        , (TraditionalTextView) bindings[7]
        , (TraditionalTextView) bindings[3]
        , (TraditionalTextView) bindings[4]
        , (TraditionalTextView) bindings[2]
        , (TraditionalTextView) bindings[1]
        , (TraditionalTextView) bindings[8]
        , (View) bindings[5]
        );
    // Tags are reset only on the root and the four text views that executeBindings writes.
    this.rootLayout.setTag(null);
    this.amountText.setTag(null);
    this.timeText.setTag(null);
    this.statusText.setTag(null);
    this.tipText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 alone passes the 0x3 test in executeBindings, so invalidateAll recomputes every
      // string even without a bean change.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is handled; other ids return false. A value of the wrong class throws
    // ClassCastException at the cast.
    if (2 == variableId) {
      setRedEnvelope((RedEnvelopeBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setRedEnvelope(@Nullable RedEnvelopeBean RedEnvelope) {
    this.mRedEnvelope = RedEnvelope;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags together means a setRedEnvelope call made during this pass
    // sets bit 0x1 again and is picked up by the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RedEnvelopeBean redEnvelope = this.mRedEnvelope;
    java.lang.String redEnvelopeSource = null;
    java.lang.String android_string_reward = null;
    java.lang.String tvAmountAndroidStringRewardRedEnvelopeSource = null;
    java.lang.String redEnvelopeAmount = null;
    java.lang.String tvSurplusAmountAndroidStringSurplus = null;
    java.lang.String tvDeadlineAtAndroidStringDeadline = null;
    java.lang.String tvSurplusAmountAndroidStringSurplusRedEnvelopeSurplusAmount = null;
    java.lang.String redEnvelopeDeadlineAt = null;
    java.lang.String redEnvelopeSurplusAmount = null;

    // Both a bean change (0x1) and invalidateAll (0x2) enter here. The three labels are then
    // looked up from the text views' own Resources on every pass, even with a null bean.
    if ((dirtyFlags & 0x3L) != 0) {



        // The getters are called only for a non-null bean; otherwise the four bean values stay
        // null.
        if (redEnvelope != null) {
          // read redEnvelope.source
          redEnvelopeSource = redEnvelope.getSource();
          // read redEnvelope.surplusAmount
          redEnvelopeSurplusAmount = redEnvelope.getSurplus_amount();
          // read redEnvelope.deadlineAt
          redEnvelopeDeadlineAt = redEnvelope.getDeadline_at();
          // read redEnvelope.amount
          redEnvelopeAmount = redEnvelope.getAmount();
        }
        // read the reward label
        android_string_reward = amountText.getResources().getString(2131951805);
        // read the surplus label
        tvSurplusAmountAndroidStringSurplus = statusText.getResources().getString(2131951806);
        // read the deadline label
        tvDeadlineAtAndroidStringDeadline = timeText.getResources().getString(2131951807);
        // read (reward label) + (redEnvelope.source)
        tvAmountAndroidStringRewardRedEnvelopeSource = (android_string_reward) + (redEnvelopeSource);
        // read (surplus label) + (redEnvelope.surplusAmount)
        tvSurplusAmountAndroidStringSurplusRedEnvelopeSurplusAmount = (tvSurplusAmountAndroidStringSurplus) + (redEnvelopeSurplusAmount);
        // read (deadline label) + (redEnvelope.deadlineAt)
        redEnvelopeSource = (tvDeadlineAtAndroidStringDeadline) + (redEnvelopeDeadlineAt);
        // read (tvSurplusAmountAndroidStringSurplusRedEnvelopeSurplusAmount) + ("/")
        redEnvelopeDeadlineAt = (tvSurplusAmountAndroidStringSurplusRedEnvelopeSurplusAmount) + ("/");
        // read ((tvSurplusAmountAndroidStringSurplusRedEnvelopeSurplusAmount) + ("/")) + (redEnvelope.amount)
        redEnvelopeSurplusAmount = (redEnvelopeDeadlineAt) + (redEnvelopeAmount);
    }
    // By this point some locals hold other values than their names say. redEnvelopeSource holds
    // the deadline label plus the deadline, and redEnvelopeSurplusAmount holds the surplus label,
    // the surplus, "/" and the amount. For example, surplus "3" and amount "10" give the label
    // followed by "3/10".
    if ((dirtyFlags & 0x3L) != 0) {

      // amountText gets the reward label plus the source, and timeText gets the deadline text.
      // statusText gets the surplus/amount text, and tipText gets the raw amount, which is null
      // for a null bean.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, tvAmountAndroidStringRewardRedEnvelopeSource);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, redEnvelopeSource);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, redEnvelopeSurplusAmount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, redEnvelopeAmount);
    }
  }
}
