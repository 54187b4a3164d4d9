/*
 * Binds a layout whose root is a LinearLayout holding two TextViewDrawable children, and it
 * declares no variables. The public constructor maps the view tree into a three-slot array. It
 * hands slots 2 and 1 to TextDrawableBinding and keeps slot 0 as the root. Because no value ever
 * reaches the views, executeBindings only clears the dirty flag.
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
import com.talmerel.happybook.views.TextViewDrawable;

public class DrawableTextBinding extends TextDrawableBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
		viewsWithIds.put(R.id.firstDrawable, 1);
		viewsWithIds.put(R.id.lastDrawable, 2);
	}

	/**
	 * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
	 * executeBindings clears it.
	 */
	private long dirtyFlags = -1;
	@NonNull
	private final LinearLayout rootLayout;

	public DrawableTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		// The 3 is the slot count: the root plus the two id-mapped views.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
	}

	private DrawableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (TextViewDrawable) bindings[2]
				, (TextViewDrawable) bindings[1]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Tags the root with this binding so the binding can be found again from the view.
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
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// The id is never checked, so every variable id reports success and none is stored.
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
}
