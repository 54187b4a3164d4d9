/*
 * Binds a book-detail list of mixed item types, each type code registered with its own layout, and
 * sets grid span widths per type. convert always sets the item as the binding's data variable
 * first. It then adjusts views for type 701 (cover tags), 704 (title and divider card) and 705
 * (gender label and stat texts). The public fields gender and statTexts are read at bind time, so
 * they must be set before rows bind, or the adapter refreshed after they change.
 */
package com.talmerel.happybook.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.BR;
import com.talmerel.happybook.adapter.base.BaseMultiItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.adapter.base.ListItem;
import com.talmerel.happybook.bean.BookCoverLeftBean;
import com.talmerel.happybook.bean.DetailEmptyBean;
import com.talmerel.happybook.databinding.BookCoverLeftBinding;
import com.talmerel.happybook.databinding.DualViewCardBinding;
import com.talmerel.happybook.databinding.BookShelfItemBinding;
import com.talmerel.happybook.views.TagView;

import java.util.List;

public class BookDetailAdapter extends BaseMultiItemAdapter<ListItem> {

    /**
     * Compared against 1 in convert; 1 selects one label and one divider background, and any other
     * value selects the alternative.
     */
    public int gender;
    /**
     * Entries 0 to 3 feed the subtitle, price, author and count texts of a 705 row.
     */
    public String[] statTexts;

    public BookDetailAdapter(List<ListItem> list) {
        super(list);
        addItemType(700, 2131558639);
        addItemType(701, 2131558641);
        addItemType(704, 2131558642);
        addItemType(705, 2131558632);
        // A 700 item takes one column, and 701, 704 and 705 take three. Types not listed fill the
        // whole row. For example, with a span count of 3, three 700 covers share a row while each
        // 701 occupies a full row.
        setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                // data is the adapter's backing list, indexed by adapter position i.
                int itemType = data.get(i).getItemType();
                switch (itemType) {
                    case 700:
                        return 1;
                    case 701:
                    case 704:
                    case 705:
                        return 3;
                    default:
                        return gridLayoutManager.getSpanCount();
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, ListItem listItem) {
        // The variable is set before the type switch, so data-bound fields are filled for every
        // type, including ones with no branch below.
        holder.getBinding().setVariable(BR.data, listItem);
        int viewType = listItem.getItemType();
        switch (viewType) {
            case 701:
                TagView tagOne = ((BookCoverLeftBinding) holder.getBinding()).tagOne;
                ((BookCoverLeftBinding) holder.getBinding()).tagTwo.setVisibility(View.GONE);
                BookCoverLeftBean coverBean = (BookCoverLeftBean) listItem;
                String type = coverBean.getType();
                if (StringUtils.isEmpty(type)) {
                    tagOne.setVisibility(View.GONE);
                } else {
                    tagOne.setVisibility(View.VISIBLE);
                }
                // The tag text is written even when the type is empty, so each bind replaces what
                // a recycled view held.
                tagOne.setOriginText(type);
                break;
            case 704:
                DetailEmptyBean bean = (DetailEmptyBean) listItem;
                ((DualViewCardBinding) holder.getBinding()).textSecond.setText(bean.getTitle());
                ((DualViewCardBinding) holder.getBinding()).firstDivider.setVisibility(View.VISIBLE);
                if ( gender == 1) {
                    ((DualViewCardBinding) holder.getBinding()).firstDivider.setBackgroundResource(2131231308);
                }
                break;
            case 705:
                // The label is chosen by gender: 1 gets the first fixed text, and any other value
                // gets the second.
                if(1==gender){
                    ((BookShelfItemBinding) holder.getBinding()).tagText.setText("女生免费");
                }else {
                    ((BookShelfItemBinding) holder.getBinding()).tagText.setText("男生免费");
                }
                // When statTexts is null or empty, the four stat views keep their previous text.
                if(statTexts!=null && statTexts.length>0){
                    ((BookShelfItemBinding) holder.getBinding()).subtitleText.setText(statTexts[0]);
                    ((BookShelfItemBinding) holder.getBinding()).priceText.setText(statTexts[1]);
                    ((BookShelfItemBinding) holder.getBinding()).authorText.setText(statTexts[2]);
                    ((BookShelfItemBinding) holder.getBinding()).countText.setText(statTexts[3]);
                }
                break;
            default:
                break;
        }
    }
}
