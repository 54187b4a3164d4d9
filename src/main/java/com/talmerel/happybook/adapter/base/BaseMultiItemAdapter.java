/*
 * Lets each item pick its row layout: BaseQuickAdapter asks getDefItemViewType for the item's own
 * type, then getLayoutId for the layout to inflate. Every type must be registered with addItemType
 * before its first row is created.
 */
package com.talmerel.happybook.adapter.base;

import android.util.SparseIntArray;

import java.util.List;

/**
 * Adapter with several row layouts: each item's {@link ListItem#getItemType()} picks the layout
 * registered for it with addItemType.
 */
public abstract class BaseMultiItemAdapter<T extends ListItem> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Maps item type to layout id; registering a type again replaces its layout.
     */
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int index) {
        return data.get(index).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        int index = layouts.indexOfKey(viewType);
        // An unregistered type fails here, when its row is created.
        if (index < 0) {
            throw new IllegalStateException("No layout added for item type " + viewType);
        }
        return layouts.valueAt(index);
    }
}
