/*
 * Binds recommended books with a single layout, registered under type 0, by handing each bean to
 * the binding's data variable. It also keeps the list it was built with for getBooks, and offers a
 * reference check between a view and an object.
 */
package com.talmerel.happybook.adapter;

import android.view.View;

import com.talmerel.happybook.BR;
import com.talmerel.happybook.adapter.base.BaseMultiItemAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.RecommendBookBean;

import java.util.List;

public class RecommendBookAdapter extends BaseMultiItemAdapter<RecommendBookBean> {

    /**
     * The same list passed to super; getBooks returns this reference.
     */
    List<RecommendBookBean> books;

    public RecommendBookAdapter(List<RecommendBookBean> books) {
        super(books);
        addItemType(0, 2131558693);
        this.books = books;
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendBookBean myBean) {
        holder.getBinding().setVariable(BR.data, myBean);
    }

    public List<RecommendBookBean> getBooks() {
        return books;
    }

    /**
     * Compares by reference only, returning true just when both arguments are the same instance.
     */
    public boolean isSameView(View view, Object object) {
        return view == object;
    }

}
