/*
 * Binds five registered item types in a grid, setting only the data variable on each holder, and
 * sizes each cell by its type through a SpanSizeLookup.
 */
package com.talmerel.happybook.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talmerel.happybook.BR;
import com.talmerel.happybook.adapter.base.BaseMultiItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.adapter.base.ListItem;

import java.util.List;

public class GridMultiTypeAdapter extends BaseMultiItemAdapter<ListItem> {

    public int columnCount;

    public GridMultiTypeAdapter(List<ListItem> data) {
        super(data);
        addItemType(703, 2131558648);
        addItemType(704, 2131558647);
        addItemType(700, 2131558606);
        addItemType(200, 2131558626);
        addItemType(201, 2131558622);
        setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Types 703, 704, 200 and 201 take 4 spans, type 700 takes 1, and any other type
                // takes the full span count; with a 4-column grid, 700 items sit four to a row and
                // the rest fill a row each.
                int type = GridMultiTypeAdapter.this.data.get(position).getItemType();
                if (type == 703
                        || type == 704) {
                    return 4;
                } else if (type == 200
                        || type == 201) {
                    return   4;

                }else if(type==700){
                    return 1;

                }
                return gridLayoutManager.getSpanCount();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, ListItem item) {
        holder.getBinding().setVariable(BR.data, item);
    }
}
