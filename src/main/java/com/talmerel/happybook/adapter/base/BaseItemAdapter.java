package com.talmerel.happybook.adapter.base;

import java.util.List;

/**
 * Adapter whose rows all use one layout and the plain BaseViewHolder.
 */
public abstract class BaseItemAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * View type reported for every row.
     */
    public int itemType;

    public BaseItemAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected int getDefItemViewType(int index) {
        return itemType;
    }
}
