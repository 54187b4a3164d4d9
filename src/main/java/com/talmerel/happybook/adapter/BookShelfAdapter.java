/*
 * Binds bookshelf entries to grid rows with two layouts, chosen by each bean's item type, and sets
 * each row's grid span from that type. Each bind draws the selection icon and the last-read marker
 * from the edit-mode flag and the selected-book reference, both set from outside. It then sets a
 * corner badge, an erotica marker and a reading-progress line from the bean. The setters only
 * store state, so a row reflects a change only when it is bound again.
 */
package com.talmerel.happybook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talmerel.happybook.BR;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseMultiItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.BookShellBean;

import java.util.List;

public class BookShelfAdapter extends BaseMultiItemAdapter<BookShellBean> {


    /**
     * When false, convert hides both the selection icon and the last-read marker on every row.
     */
    boolean editMode;

    /**
     * Only tested for null in convert, where it switches between two display schemes for checked
     * and unchecked books; none of its own fields are read here.
     */
    BookShellBean selectedBean;

    public BookShelfAdapter(List<BookShellBean> data) {
        super(data);
        // Type 0 uses the more-item layout and type 1 the book layout; getItemType of each bean
        // picks between them.
        addItemType(0, R.layout.layout_item_book_more);
        addItemType(1, R.layout.layout_item_book);
        setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {

            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Type 0 takes one span and type 1 takes three; any other type takes the whole
                // row. With a span count of 3, one type-1 book fills a row while three type-0
                // items share one.
                int type = mData.get(position).getItemType();
                switch (type) {
                    case 0:
                        return 1;
                    case 1:
                        return 3;
                    default:
                        return gridLayoutManager.getSpanCount();
                }
            }
        });
    }

    @Override
    protected void bindViewClickListener(BaseViewHolder baseViewHolder) {
        // Only layouts that contain byMoneyBtn get a listener; all others return early.
        if (baseViewHolder.itemView.findViewById(R.id.byMoneyBtn) == null) return;
        baseViewHolder.itemView.findViewById(R.id.byMoneyBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at click time, so one registered after binding still
                // receives the click; the reported position is the layout position minus the
                // header rows, which gives the index into the data.
                if (getOnItemChildClickListener() != null) {
                    getOnItemChildClickListener().onItemChildClick(BookShelfAdapter.this, v,
                            baseViewHolder.getLayoutPosition() - getHeaderLayoutCount());
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BookShellBean item) {

        baseViewHolder.getDataBinding().setVariable(BR.data, item);
        TextView update_status = baseViewHolder.getView(R.id.update_status);

        TextView last_chapter_name = baseViewHolder.getView(R.id.chapter_num);
        ImageView pornographyView = baseViewHolder.getView(R.id.pornographyView);

        // With a selected book present, checked rows show the checked icon and hide the marker,
        // while unchecked rows hide the icon but keep its space and show the marker. With none,
        // unchecked rows show the normal icon and the marker follows the check state.
        if (isEditMode()) {
            baseViewHolder.setVisible(R.id.select_icon, true);

            ImageView select_icon = baseViewHolder.getView(R.id.select_icon);
            if (selectedBean != null) {
                if (item.isSelect()) {
                    select_icon.setImageResource(R.mipmap.select_book_ico_checked);
                    baseViewHolder.setVisible(R.id.is_last_read, false);
                } else {
                    select_icon.setVisibility(View.INVISIBLE);
                    baseViewHolder.setVisible(R.id.is_last_read, true);
                }
            } else {
                if (item.isSelect()) {
                    select_icon.setImageResource(R.mipmap.select_book_ico_checked);
                    baseViewHolder.setVisible(R.id.is_last_read, true);
                } else {
                    select_icon.setImageResource(R.drawable.select_book_ico_normal);
                    baseViewHolder.setVisible(R.id.is_last_read, false);
                }
            }
        } else {
            baseViewHolder.setVisible(R.id.select_icon, false);
            baseViewHolder.setVisible(R.id.is_last_read, false);
        }

        // is_recommend == 1 takes precedence over boutique_recommend. Boutique values 1 and 3
        // share a background but get different labels, and any other combination hides the badge.
        if (item.getIs_recommend() == 1) {
            update_status.setVisibility(View.VISIBLE);
            update_status.setBackgroundResource(R.drawable.ico_recommend);
            update_status.setText("推\n荐");
        } else {
            if (item.getBoutique_recommend() == 1) {
                update_status.setVisibility(View.VISIBLE);
                update_status.setText("限\n免");
                update_status.setBackgroundResource(R.drawable.ico_free);
            } else {
                if (item.getBoutique_recommend() == 3) {
                    update_status.setVisibility(View.VISIBLE);
                    update_status.setText("免\n费");
                    update_status.setBackgroundResource(R.drawable.ico_free);
                } else {
                    update_status.setVisibility(View.GONE);
                }
            }
        }

        if (item.getIs_erotica() == 1) {
            pornographyView.setVisibility(View.VISIBLE);
        } else {
            pornographyView.setVisibility(View.GONE);
        }
        update_status.postInvalidate();


        // When is_read is 0 the line shows the chapter count as unread; otherwise it names the
        // chapter reached.
        if (item.getIs_read() == 0) {
            last_chapter_name.setText(item.getChapte_num() + "章未读");
        } else {
            last_chapter_name.setText("读到" + item.getChaptername());
        }
    }

    public BookShellBean getSelectedBean() {
        return selectedBean;
    }

    public void setSelectedBean(BookShellBean selectedBean) {
        this.selectedBean = selectedBean;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
