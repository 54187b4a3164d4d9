/*
 * Renders one TicketBean into text views, choosing their text colors by whether the ticket's
 * status equals 1. The texts are a labelled creation time, the form, the price on its own, and the
 * price inside a fixed two-part label. setTicket stores the bean and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and setVariable forwards variable id 2 to setTicket. executeBindings
 * takes and clears the flags under the lock and reads the bean once. It builds every string and
 * color, then writes them to the views in one block.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.TicketBean;
import com.talmerel.happybook.views.CheckableImageView;
import com.talmerel.happybook.views.TraditionalTextView;

public class TicketItemBinding2 extends TicketItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only three views are found by id, in slots 7 to 9. Slots 0 to 6 are filled by
        // mapBindings without this table, and 10 slots are allocated in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.select_view, 8);
        sViewsWithIds.put(R.id.state_text, 9);
    }

    public TicketItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TicketItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; slot 0, the root, is
        // passed as the ConstraintLayout.
        super(bindingComponent, root, 0
            , (CheckableImageView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[8]
            , (View) bindings[7]
            , (TraditionalTextView) bindings[1]
            , (TraditionalTextView) bindings[3]
            , (TraditionalTextView) bindings[6]
            , (TraditionalTextView) bindings[5]
            , (TraditionalTextView) bindings[4]
            , (TraditionalTextView) bindings[2]
            );
        // Tags on the root and six text views are cleared once captured, before setRootTag records
        // this binding on the root.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.dateText.setTag(null);
        this.limitText.setTag(null);
        this.typeText.setTag(null);
        this.stateText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, replacing the all-ones initial value, and schedules the first
        // pass; a ticket set afterwards adds bit 0x1.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled; any other id returns false and changes nothing.
        if (2 == variableId) {
            setTicket((TicketBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTicket(@Nullable TicketBean Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // Set under the lock executeBindings uses, so a ticket set while a pass is running is
            // bound by the next pass.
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
        // A null ticket leaves the strings null and status 0. The non-status-1 colors are then
        // used, and each concatenated label ends in "null".
        TicketBean ticket = mTicket;
        int ticketTypeTextColor = 0;
        int ticketValueTextColor = 0;
        int ticketNameTextColor = 0;
        String ticketCreatedAt = null;
        String ticketForm = null;
        String ticketStripZeroPrice = null;
        String ticketStripZeroPrice2 = null;
        String ticketStripZeroPrice3 = null;
        int ticketStatusTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                int ticketStatus = 0;
                if (ticket != null) {
                    ticketCreatedAt = ticket.getCreated_at();
                    ticketForm = ticket.getForm();
                    ticketStatus = ticket.getStatus();
                    ticketStripZeroPrice = ticket.getStripZeroPrice();
                }
            ticketCreatedAt = "获得时间  " + ticketCreatedAt;

                // Only status exactly 1 takes the first branch. A value of 0, 2 or anything else
                // gets each view's fallback color instead.
                boolean isTicketStatus = (ticketStatus) == (1);
                if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= isTicketStatus ? 0x2a8L : 0x154L;
                }

                // status 1 switches all texts to the same highlight color
                ticketValueTextColor = ((isTicketStatus) ? (getColorFromResource(valueText, 2131100544)) : (getColorFromResource(valueText, 2131100540)));
                // getColorFromResource resolves each id through the given view at bind time, so
                // these lookups repeat on every pass.
                ticketNameTextColor = ((isTicketStatus) ? (getColorFromResource(nameText, 2131100544)) : (getColorFromResource(nameText, 2131100521)));
                ticketTypeTextColor = ((isTicketStatus) ? (getColorFromResource(stateText, 2131100544)) : (getColorFromResource(stateText, 2131100521)));
                ticketStatusTextColor = getColorFromResource(typeText, isTicketStatus ? 2131100544 : 2131099734);

            // Built in two steps, with the price between two fixed labels. For a price of "10" the
            // result is the first label, then 10, then the second label; a null price puts the
            // word null in the middle.
            ticketStripZeroPrice2 = "充值满" + ticketStripZeroPrice;
        ticketStripZeroPrice3 = (ticketStripZeroPrice2) + ("元以上可用");
        }
        // Same mask as the compute block, so the values written here are always the ones just
        // computed; with neither bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.nameText.setTextColor(ticketNameTextColor);
            this.valueText.setTextColor(ticketValueTextColor);
            TextViewBindingAdapter.setText(this.dateText, ticketCreatedAt);
            TextViewBindingAdapter.setText(this.limitText, ticketStripZeroPrice3);
            TextViewBindingAdapter.setText(this.typeText, ticketForm);
            this.typeText.setTextColor(ticketStatusTextColor);
            TextViewBindingAdapter.setText(this.stateText, ticketStripZeroPrice);
            this.stateText.setTextColor(ticketTypeTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
