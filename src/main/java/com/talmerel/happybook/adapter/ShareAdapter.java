/*
 * Binds each ShareBean to its row by setting the binding's data variable; no other per-row work is
 * done in this adapter.
 */
package com.talmerel.happybook.adapter;

import com.talmerel.happybook.BR;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.ShareBean;

import java.util.List;

public class ShareAdapter extends BaseItemAdapter<ShareBean> {
    public ShareAdapter(int layoutResId, List<ShareBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShareBean item) {
        holder.getBinding().setVariable(BR.data,item);
    }
}
