/*
 * Keeps a discount row in step with a DiscountItem: title and amount texts, a group shown only
 * when the item is recommended, and a selected-state image and background stroke. Setting the
 * item, a change on either of its ObservableBoolean fields, or invalidateAll each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views each bit touches. Bit 1 marks recommended, bit 2 selected, bit
 * 4 the item itself and bit 8 a full refresh. The masks 12, 13 and 14 combine these bits for each
 * group of views.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmerel.happybook.ui.discount.DiscountItem;
import com.talmerel.happybook.views.TraditionalTextView;
import app.binding.BindingAdapters;

public class DiscountItemBinding extends DiscountBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ImageView m_boundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to bit 8.
     */
    private long mDirtyFlags = -1;

    // view ids mapped to their index in the bound views array
    static {
        sViewsWithIds.put(2131362392, 7);
        sViewsWithIds.put(2131363125, 8);
    }

    public DiscountItemBinding(
         @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 views; indices 7 and 8 come from the id table above, and
        // the others come from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds));
    }

    private DiscountItemBinding(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        // Index 0 is passed as layoutRoot, while the private image field takes index 5. A local
        // field count of 2 reserves the observer slots used for recommended and selected.
        super(bindingComponent, root, 2, (Group) boundViews[6], (ImageView) boundViews[7], (ConstraintLayout) boundViews[0], (TraditionalTextView) boundViews[2], (TraditionalTextView) boundViews[1], (TraditionalTextView) boundViews[3], (TraditionalTextView) boundViews[8], (TraditionalTextView) boundViews[4]);
        this.m_boundView0 = (ImageView) boundViews[5];
        // Clears the markers that mapBindings read to locate these views.
        this.m_boundView0.setTag(null);
        this.group.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvOriginal.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by bit 8, which every mask
            // in executeBindings includes.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted, the same id that setDiscountItem passes to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (8 == variableId) {
            setDiscountItem((DiscountItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDiscountItem(@Nullable DiscountItem discountItem) {
        // Stores into the inherited discount field. Bit 4 then refreshes every view group read
        // from the item on the next pass, but not the fixed text colors under mask 8.
        this.discount = discountItem;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the recommended observable and 1 is the selected one, matching the
        // slots passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeDiscountRecommended((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeDiscountSelected((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDiscountRecommended(ObservableBoolean Recommended, int fieldId) {
        // Field id 0 is the catch-all id an ObservableBoolean reports when its value is set.
        // Returning true tells the base class a rebind is needed; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else
            return false;
    }

    private boolean onChangeDiscountSelected(ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int discountRecommendedGroupVISIBLEGONE = 0;
        String discountPrice = null;
        String discountGoodGiving = null;
        String discountGoodCoin = null;
        boolean discountRecommendedGet = false;
        boolean discountSelectedGet = false;
        int discountSelectedImageVisibility = 0;
        String discountTitle = null;
        int discountSelectedStrokeColor = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DiscountItem discountItem = this.discount;
        ObservableBoolean discountRecommended = null;
        ObservableBoolean discountSelected = null;
        // Example: a change to selected alone leaves the flags at 2. Because 2 & 12 and 2 & 13 are
        // both zero, only the block under mask 14 runs.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 12) != 0) {
                String discountItemTitle = null;
                if (discountItem != null) {
                    discountItemTitle = discountItem.getTitle();
                    discountPrice = discountItem.getPrice();
                    discountGoodGiving = discountItem.getGoodGiving();
                    discountGoodCoin = discountItem.getGoodCoin();
                }
                // Concatenation always yields a non-null String, even when the item is null.
                discountTitle = "" + discountItemTitle;
            }
            if ((dirtyFlags & 13) != 0) {
                if (discountItem != null) {
                    discountRecommended = discountItem.recommended;
                }
                // Registering again on each pass moves the listener to whichever observable the
                // current item holds, so a newly set item's flags are watched.
                updateRegistration(0, discountRecommended);
                if (discountRecommended != null) {
                    discountRecommendedGet = discountRecommended.get();
                }
                if ((dirtyFlags & 13) != 0) {
                    if (discountRecommendedGet) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                if (discountRecommendedGet) {
                    discountRecommendedGroupVISIBLEGONE = View.VISIBLE;
                } else {
                    discountRecommendedGroupVISIBLEGONE = View.GONE;
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (discountItem != null) {
                    discountSelected = discountItem.selected;
                }
                updateRegistration(1, discountSelected);
                if (discountSelected != null) {
                    discountSelectedGet = discountSelected.get();
                }
                if ((dirtyFlags & 14) != 0) {
                    if (discountSelectedGet) {
                        dirtyFlags |= 160;
                    } else {
                        dirtyFlags |= 80;
                    }
                }
                if (discountSelectedGet) {
                    discountSelectedImageVisibility = View.VISIBLE;
                    discountSelectedStrokeColor = -4221097;
                } else {
                    discountSelectedImageVisibility = View.GONE;
                    discountSelectedStrokeColor = 0;
                }
            }
        }
        if ((dirtyFlags & 13) != 0) {
            this.group.setVisibility(discountRecommendedGroupVISIBLEGONE);
        }
        if ((dirtyFlags & 14) != 0) {
            // Only the stroke color argument varies with selection; every other argument is the
            // same on each call.
            BindingAdapters.bindBackground(this.layoutRoot, 0, 0, 0, 0, 0, 0, discountSelectedStrokeColor, 2.0F, 0, 8, 0, 0, 0, 0, -202818, -1654910, 0, 0, 0);
            this.m_boundView0.setVisibility(discountSelectedImageVisibility);
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, discountPrice);
            TextViewBindingAdapter.setText(this.tvName, discountTitle);
            TextViewBindingAdapter.setText(this.tvOriginal, discountGoodGiving);
            TextViewBindingAdapter.setText(this.tvPrice, discountGoodCoin);
        }
        // Bit 8 is set only by invalidateAll, so these fixed text colors are applied at
        // construction and on full refreshes, not when the item changes.
        if ((dirtyFlags & 8) != 0) {
            this.tvDesc.setTextColor(-11588076);
            this.tvName.setTextColor(-11588076);
            this.tvOriginal.setTextColor(-11588076);
            this.tvPrice.setTextColor(-2737606);
        }
    }
}
