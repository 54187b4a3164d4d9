package com.talmerel.happybook.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talmerel.happybook.BR;
import com.talmerel.happybook.adapter.base.BaseMultiItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.BookShellBean;

import java.util.List;

/**
 * Book grid of the shelf tab. Every book is item type 0 and takes one cell of the grid. The cell
 * is the shelf book item layout (BookShellItemBinding): it gets the book as binding variable 2 and
 * shows its cover, name and pinned and updated marks from it. In edit mode the books that are not
 * selected are dimmed. A long press on a cell goes to the child long click listener, which starts
 * edit mode. Changing the edit mode shows only after the list is redrawn.
 */
public class BookShellAdapter extends BaseMultiItemAdapter<BookShellBean> {

    private static final float UNSELECTED_ALPHA = 0.4f;

    private boolean editMode;

    /**
     * The book whose long press started edit mode, or null when edit mode was started otherwise.
     */
    private BookShellBean selectedBean;

    public BookShellAdapter(List<BookShellBean> data) {
        super(data);
        addItemType(0, 2131558694);
        setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return data.get(position).getItemType() == 0 ? 1 : gridLayoutManager.getSpanCount();
            }
        });
    }

    @Override
    protected void bindViewClickListener(final BaseViewHolder holder) {
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                return getOnItemChildLongClickListener() != null && position >= 0 && position < data.size()
                        && getOnItemChildLongClickListener().onItemChildLongClick(BookShellAdapter.this, v, position);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, BookShellBean item) {
        holder.getBinding().setVariable(BR.data, item);
        // Set in both modes, so a recycled cell never keeps another book's look.
        boolean selected = editMode && item.isSelect();
        holder.itemView.setSelected(selected);
        holder.itemView.setAlpha(editMode && !selected ? UNSELECTED_ALPHA : 1f);
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setSelectedBean(BookShellBean selectedBean) {
        this.selectedBean = selectedBean;
    }
}
