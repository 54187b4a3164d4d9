/*
 * Adapter for MultiChapterBuyBean rows built from a layout resource and an optional list; its
 * convert body is empty, so no per-item data is bound here.
 */
package com.talmerel.happybook.adapter;

import androidx.annotation.Nullable;

import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.MultiChapterBuyBean;

import java.util.List;

public class MultiChapterBuyAdapter extends BaseItemAdapter<MultiChapterBuyBean> {
    public MultiChapterBuyAdapter(int layoutResId, @Nullable List<MultiChapterBuyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiChapterBuyBean item) {

    }
}
