/*
 * Lays out reading pages as list items of three registered types. Type -1 draws a page's text
 * lines in a VerticalPageView using the adapter's fontSize and lineSpace. Type 889 shows a title.
 * Type 890 shows a chapter purchase prompt with the price, balance and red-envelope amount, and
 * wires its two buttons for child clicks. The two sizing fields are read on each bind, so the
 * owner sets them before binding and rebinds pages to apply a change.
 */
package com.talmerel.happybook.adapter;

import android.widget.TextView;

import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseMultiItemAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.databinding.CheckableItemBinding;
import com.talmerel.happybook.databinding.TextItemBinding;
import com.talmerel.happybook.databinding.VerticalPageBinding;
import com.talmerel.happybook.views.VerticalPageView;
import com.talmerel.happybook.views.read.PageBean;

import java.util.List;

public class PageViewMultiAdapter extends BaseMultiItemAdapter<PageBean> {

    /**
     * Applied to each page view in convert; a change affects only pages bound afterwards.
     */
    public float fontSize;
    public float lineSpace;
    public PageViewMultiAdapter(List<PageBean> data) {
        super(data);
        addItemType(-1, 2131558676);
        addItemType(889, 2131558678);
        addItemType(890, 2131558660);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageBean item) {
        int type = item.getItemType();
        switch (type) {
            case -1:
                VerticalPageView pageView = ((VerticalPageBinding) helper.getBinding()).pageView;
                pageView.setData(item.getLines());
                pageView.setFontSize(fontSize);
                pageView.setLineSpace(lineSpace);
                // The flag is written only when it changes; requestLayout makes the change apply on the
                // next layout pass.
                if (pageView.isLastPage != item.isLastPage()) {
                    pageView.isLastPage = item.isLastPage();
                    pageView.requestLayout();
                }

                break;
            case 889:
                ((TextItemBinding) helper.getBinding()).titleView.setText(item.getTitle());
                break;
            case 890:
                TextView countText = ((CheckableItemBinding) helper.getBinding()).countText;

                TextView actionText = ((CheckableItemBinding) helper.getBinding()).actionText;

                // The text is built by plain concatenation of the bean's values, e.g. a sale price
                // of 12 gives "本章：12阅读币".
                countText.setText("本章：" + item.getSaleprice() + "阅读币");
                actionText.setText("余额：" + item.getBalance() + "阅读币，" + item.getRed_envelope() + "红包");

                // Both buttons are registered as child-click targets on every bind of a type 890
                // item.
                helper.addOnClickListener(R.id.btn_buy_chapter);
                helper.addOnClickListener(R.id.btn_go_single_buy_page);
                break;
            default:
                break;
        }
    }
}
