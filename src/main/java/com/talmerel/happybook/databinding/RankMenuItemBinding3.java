/*
 * Binds a rank menu row whose LinearLayout root holds a CheckableImageView and a
 * TraditionalTextView, both found by id. setRankMenu registers the RankMenuBean in observed slot
 * 0, stores it, sets dirty bit 0x1 and requests a rebind. A later change notification from that
 * bean comes back through onFieldChange and onBeanChanged, which set the same bit. executeBindings
 * clears the bits and writes nothing to the views.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.RankMenuBean;
import com.talmerel.happybook.views.CheckableImageView;
import com.talmerel.happybook.views.TraditionalTextView;

public class RankMenuItemBinding3 extends RankMenuBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
		// Slots 1 and 2 are filled by id; slot 0 is the tagged root.
		viewsWithIds.put(R.id.imageView, 1);
		viewsWithIds.put(R.id.titleText, 2);
	}

	/**
	 * All bits start set, so hasPendingBindings is true until the first pass.
	 */
	private long dirtyFlags = -1;
	@NonNull
	private final LinearLayout rootLayout;

	public RankMenuItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
	}

	private RankMenuItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One observed-object slot is requested, and setRankMenu fills it with the bean.
		super(bindingComponent, root, 1
				, (CheckableImageView) bindings[1]
				, (TraditionalTextView) bindings[2]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 marks a full refresh, separate from bit 0x1 for a bean change.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Id 2 selects the rank menu bean; other ids return false.
		if (2 == variableId) {
			setRankMenu((RankMenuBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the only observed slot, the one setRankMenu registers, so other slots report
		// no change.
		switch (localFieldId) {
			case 0:
				return onBeanChanged((RankMenuBean) object, fieldId);
		}
		return false;
	}

	private boolean onBeanChanged(RankMenuBean Bean, int fieldId) {
		// Reacts only to field id 0, which data binding uses for a change to the whole object;
		// changes to single properties return false and mark nothing dirty.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setRankMenu(@Nullable RankMenuBean rankMenu) {
		// Registering first moves the change listener from the previous bean to the new one, and
		// passing null just removes it.
		updateRegistration(0, rankMenu);
		// mRankMenu is the field this class inherits from RankMenuBinding.
		this.mRankMenu = rankMenu;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
}
