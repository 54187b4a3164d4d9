/*
 * Binds list items of two registered view types (702 and 701) to their own layouts through data
 * binding, setting the data variable on every holder. Items of type 701 are treated as
 * BookCoverLeftBean, and their two tag views are filled: the first from the book's tags, the
 * second from the word count formatted by CategoryBookBean.convertNumber.
 */
package com.talmerel.happybook.adapter;

import android.view.View;

import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.BR;
import com.talmerel.happybook.adapter.base.BaseMultiItemAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.adapter.base.ListItem;
import com.talmerel.happybook.bean.BookCoverLeftBean;
import com.talmerel.happybook.bean.CategoryBookBean;
import com.talmerel.happybook.databinding.BookCoverLeftBinding;
import com.talmerel.happybook.views.TagView;

import java.util.List;

public class BookCoverMultiAdapter extends BaseMultiItemAdapter<ListItem> {

    public BookCoverMultiAdapter(List<ListItem> data) {
        super(data);
        // Each item's getItemType value selects which of these layout resources is inflated.
        addItemType(702, 2131558640);
        addItemType(701, 2131558641);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItem item) {
        helper.getBinding().setVariable(BR.data, item);
        int type = item.getItemType();
        if (type == 701) {
            TagView tagOne = ((BookCoverLeftBinding) helper.getBinding()).tagOne;
            TagView tagTwo = ((BookCoverLeftBinding) helper.getBinding()).tagTwo;
            // The cast relies on type 701 items being BookCoverLeftBean instances; any other class
            // reporting 701 would throw ClassCastException.
            BookCoverLeftBean bookCoverLeftBean = (BookCoverLeftBean) item;
            String tag = bookCoverLeftBean.getTags();
            // An empty tag hides tagOne; a non-empty tag shows it and sets its text.
            if (StringUtils.isEmpty(tag)) {
                tagOne.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(tag)) {
                tagOne.setVisibility(View.VISIBLE);
                tagOne.setOriginText(tag);
            }
            // tagTwo is given its text and colors on every bind, so a reused holder takes this
            // item's word count.
            tagTwo.setOriginText(CategoryBookBean.convertNumber(bookCoverLeftBean.getWords()));
            tagTwo.setTagBorderColor(0xff333333);
            tagTwo.setTagTextColor(0xff333333);
        }
    }
}
