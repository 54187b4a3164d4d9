/*
 * Binds each ChapterBean row and colors it by reading state and night mode. A chapter with a
 * stored book record is marked read before styling. The current chapter gets a resource color,
 * read and unread chapters get fixed day or night colors, and the VIP icon shows only for VIP
 * chapters not yet bought. Night mode is read from BookConfig on each bind, so a mode change shows
 * once rows are rebound.
 */
package com.talmerel.happybook.adapter;

import android.graphics.Color;
import android.view.View;

import com.talmerel.happybook.BR;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.ChapterBean;
import com.talmerel.happybook.databinding.BaseChapterBinding;
import com.talmerel.happybook.dbservice.BookDatabaseService;
import com.talmerel.happybook.views.read.BookConfig;

import java.util.List;

public class ChapterListAdapter extends BaseItemAdapter<ChapterBean> {

    /**
     * -1 stands for no position set.
     */
    public int currentPosition = -1;
    public ChapterListAdapter(int layoutResId, List<ChapterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChapterBean item) {
        holder.getBinding().setVariable(BR.data,item);
        final boolean nightMode = BookConfig.getInstance().isNightMode();
        // This method only sets read to true, so once a record is found the bean stays read for
        // later binds.
        if(BookDatabaseService.getInstance().loadBookRecord(item.getBook_id(),item.getId())!=null){
            item.setRead(true);
        }
        if(nightMode){
            holder.itemView.setBackgroundColor(0xff1e1e1e);
        }else{
            holder.itemView.setBackgroundColor(Color.WHITE);
        }
        // Precedence is current, then read, then unread; e.g. a chapter that is both current and
        // read gets the current color.
        if(item.isCurrent()){
            ((BaseChapterBinding)holder.getBinding()).titleText.setTextColor(getRecyclerView().getContext().getResources().getColor(2131099734));
        }else if(item.isRead()){
            if(nightMode){
                ((BaseChapterBinding)holder.getBinding()).titleText.setTextColor(0xffdfdfdf);
            }else{
                ((BaseChapterBinding)holder.getBinding()).titleText.setTextColor(0xff333333);
            }
        }else{
            if (nightMode){
                ((BaseChapterBinding)holder.getBinding()).titleText.setTextColor(0xff737373);
            }else{
                ((BaseChapterBinding)holder.getBinding()).titleText.setTextColor(0xff999999);
            }
        }

        // isvip is compared as the string "1" while is_buy is an int; a VIP chapter shows the icon
        // unless is_buy equals 1, and INVISIBLE keeps the icon's space in the row in either case.
        if("1".equals(item.getIsvip())){

            if(item.getIs_buy()==1){
                ((BaseChapterBinding)holder.getBinding()).vipIcon.setVisibility(View.INVISIBLE);
            }else{
                ((BaseChapterBinding)holder.getBinding()).vipIcon.setVisibility(View.VISIBLE);
            }
        }else{
            ((BaseChapterBinding)holder.getBinding()).vipIcon.setVisibility(View.INVISIBLE);
        }
    }
}
