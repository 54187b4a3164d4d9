/*
 * Binds a book-mall grid of cover items (700) and section headers (703), with a 704 layout also
 * registered, and gives each type its own span width. convert first hands each item to the binding
 * variable with id 2. It then fills a cover's image, name, author and flag icon, or a header's
 * title, its side containers and its menu click.
 */
package com.talmerel.happybook.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseMultiItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.adapter.base.ListItem;
import com.talmerel.happybook.bean.BookCoverTopBean;
import com.talmerel.happybook.bean.BookMallTitleBean;
import com.talmerel.happybook.databinding.BookDetailLayoutBinding;
import com.talmerel.happybook.databinding.ImageTextBinding10;
import com.talmerel.happybook.util.LoadImageUtil;

import java.util.List;

public class BookMallAdapter extends BaseMultiItemAdapter<ListItem> {
    public int type;

    public BookMallAdapter(List<ListItem> list) {
        super(list);
        addItemType(703, 2131558648);
        addItemType(704, 2131558647);
        addItemType(700, 2131558606);

        // 700 covers take one column, 703 and 704 take four, and any other type takes the whole
        // row. With a span count of 4, four covers fill one row beneath a full-width header.
        setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                int itemType = data.get(i).getItemType();
                switch (itemType) {
                    case 700:
                        return 1;
                    case 703:
                    case 704:
                        return 4;
                    default:
                        return gridLayoutManager.getSpanCount();
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, ListItem listItem) {
        // The item is bound through variable id 2 before the switch, so layout expressions see it
        // for every type.
        holder.getBinding().setVariable(2, listItem);
        int viewType = listItem.getItemType();
        switch (viewType) {
            case 700:
                BookCoverTopBean newCoverBean = (BookCoverTopBean) listItem;
                LoadImageUtil.loadBookImage(((ImageTextBinding10) holder.getBinding()).iconFirst, newCoverBean.getBook_url());
                ((ImageTextBinding10) holder.getBinding()).actionText.setText(newCoverBean.getBook_name());

                ((ImageTextBinding10) holder.getBinding()).iconThird.setVisibility(View.GONE);
                ((ImageTextBinding10) holder.getBinding()).subtitleText.setVisibility(View.GONE);
                ((ImageTextBinding10) holder.getBinding()).titleText.setText(newCoverBean.getAuthor());
                ((ImageTextBinding10) holder.getBinding()).iconSecond.setVisibility(newCoverBean.getIs_erotica() ==1? View.VISIBLE:View.GONE);
                break;

            case 703:
                BookMallTitleBean titleBean = (BookMallTitleBean) listItem;
                int mode = titleBean.getDataType();
                ((BookDetailLayoutBinding) holder.getBinding()).statusText.setText(titleBean.getTitle());
                // Both header modes register the menuBook click so item-child listeners receive
                // taps on it; they differ only in whether the right container shows. Other modes
                // leave both containers as the layout or a recycled row had them.
                if (mode == BookMallTitleBean.TYPE_NONE) {
                    holder.addOnClickListener(R.id.menuBook);
                    ((BookDetailLayoutBinding) holder.getBinding()).leftContainer.setVisibility(View.GONE);
                    ((BookDetailLayoutBinding) holder.getBinding()).rightContainer.setVisibility(View.GONE);
                }else if(mode == BookMallTitleBean.TYPE_SWITCH){
                    holder.addOnClickListener(R.id.menuBook);
                    ((BookDetailLayoutBinding) holder.getBinding()).leftContainer.setVisibility(View.GONE);
                    ((BookDetailLayoutBinding) holder.getBinding()).rightContainer.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
