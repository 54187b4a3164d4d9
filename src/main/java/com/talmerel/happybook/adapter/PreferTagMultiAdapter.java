/*
 * Shows preference tags in a grid under section titles. Type 703 items are DetailEmptyBean titles
 * spanning the whole row, and type 12 items are PreferTagBean tags taking one span each. A checked
 * tag shows its image and is filled with a color chosen by the tag's sex. An unchecked tag is
 * drawn white with grey border and text. The tag title is set after the colors, and the view is
 * then redrawn.
 */
package com.talmerel.happybook.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talmerel.happybook.adapter.base.BaseMultiItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.adapter.base.ListItem;
import com.talmerel.happybook.bean.DetailEmptyBean;
import com.talmerel.happybook.bean.PreferTagBean;
import com.talmerel.happybook.databinding.TagListBinding;
import com.talmerel.happybook.databinding.TitleTextBinding;

import java.util.List;

public class PreferTagMultiAdapter extends BaseMultiItemAdapter<ListItem> {
    public PreferTagMultiAdapter(List<ListItem> data) {
        super(data);
        addItemType(703,2131558669);
        addItemType(12,2131558668);
        setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Every type other than 12 spans the whole row; e.g. with a span count of 3, tags
                // sit three per row and each title takes a row of its own.
                if(PreferTagMultiAdapter.this.data.get(position).getItemType()!=12){
                    return gridLayoutManager.getSpanCount();
                }
                return 1;
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItem item) {
        // Items of any other type fall through with nothing bound.
        switch (item.getItemType()){
            case 703:
                DetailEmptyBean bean = (DetailEmptyBean) item;
                ((TitleTextBinding)helper.getBinding()).titleText.setText(bean.getTitle());
                break;
            case 12:
                PreferTagBean tag = (PreferTagBean) item;
                // The checked state is read from the bean on each bind, so toggling a tag means
                // updating the bean and rebinding that item.
                if(tag.isChecked()){
                    // sex 1 selects the first fill color; any other value, including 0, selects
                    // the second.
                    int color = tag.getSex()==1?0xfffc3260:0xff3e92ff;
                    ((TagListBinding)helper.getBinding()).imageView.setVisibility(View.VISIBLE);
                    ((TagListBinding)helper.getBinding()).tagView.setTagTextColor(Color.WHITE);
                    ((TagListBinding)helper.getBinding()).tagView.setTagBackgroundColor(color);
                    ((TagListBinding)helper.getBinding()).tagView.setTagBorderColor(color);
                }else{
                    ((TagListBinding)helper.getBinding()).imageView.setVisibility(View.GONE);
                    ((TagListBinding)helper.getBinding()).tagView.setTagTextColor(0xff666666);
                    ((TagListBinding)helper.getBinding()).tagView.setTagBackgroundColor(Color.WHITE);
                    ((TagListBinding)helper.getBinding()).tagView.setTagBorderColor(0xffcccccc);
                }
                ((TagListBinding)helper.getBinding()).tagView.setOriginText(tag.getTitle());
                ((TagListBinding)helper.getBinding()).tagView.invalidate();
                break;
        }
    }
}
