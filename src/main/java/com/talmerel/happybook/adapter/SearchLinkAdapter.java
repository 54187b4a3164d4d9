/*
 * Binds SearchLinkBean rows together with the adapter's current search keyword. keyword is a
 * public field read on each bind, so after changing it the owner must rebind rows before they show
 * the new keyword.
 */
package com.talmerel.happybook.adapter;

import com.talmerel.happybook.BR;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.SearchLinkBean;
import com.talmerel.happybook.databinding.SearchLinkBinding;

import java.util.List;

public class SearchLinkAdapter extends BaseItemAdapter<SearchLinkBean> {

    public String keyword;
    public SearchLinkAdapter(int layoutResId, List<SearchLinkBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchLinkBean item) {
        holder.getBinding().setVariable(BR.data,item);
        ((SearchLinkBinding)holder.getBinding()).setKeyword(keyword);
    }
}
