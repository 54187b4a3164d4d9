/*
 * Binds a tab screen with a LinearLayout root, a CommonTabLayout, a SwipeRefreshLayout, a
 * ViewFlipper and two RecyclerViews, and it declares no variables. The public constructor maps six
 * slots, gives five of them to TabListBinding and keeps the root. Because nothing is bound,
 * executeBindings only clears the single dirty bit.
 */
package com.talmerel.happybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.talmerel.happybook.R;

public class RefreshTabBinding extends TabListBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
		// The listView id fills slot 2, which the constructor casts to SwipeRefreshLayout; a view
		// of any other type under that id would throw ClassCastException.
		viewsWithIds.put(R.id.tabLayout, 1);
		viewsWithIds.put(R.id.listView, 2);
		viewsWithIds.put(R.id.viewFlipper, 3);
		viewsWithIds.put(R.id.newsView, 4);
		viewsWithIds.put(R.id.girlView, 5);
	}

	private long dirtyFlags = -1;
	@NonNull
	private final LinearLayout rootLayout;

	public RefreshTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
	}

	private RefreshTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots go to TabListBinding in the order 5, 4, 2, 1, 3, so they must follow that
		// constructor's parameter order rather than the slot order.
		super(bindingComponent, root, 0
				, (RecyclerView) bindings[5]
				, (RecyclerView) bindings[4]
				, (SwipeRefreshLayout) bindings[2]
				, (CommonTabLayout) bindings[1]
				, (ViewFlipper) bindings[3]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		// The root's tag was cleared just above, and it is now set to point at this binding.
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
		// No variable id is checked, so every call reports success and nothing is stored.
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
