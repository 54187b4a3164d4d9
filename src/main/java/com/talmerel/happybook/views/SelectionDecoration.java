package com.talmerel.happybook.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for the vertical grids of the book pages. Cells that share a row get space, in px,
 * between them and at both outer edges, and space below; items spanning the whole row are left
 * alone, as are the first headerCount positions. In a list that is not a grid every item only
 * gets space below.
 */
public class SelectionDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int headerCount;

    public SelectionDecoration(int space, int headerCount) {
        this.space = space;
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position < headerCount) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) {
            outRect.bottom = space;
            return;
        }
        GridLayoutManager grid = (GridLayoutManager) layoutManager;
        int spanCount = grid.getSpanCount();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = params.getSpanIndex();
        int spanSize = params.getSpanSize();
        // The span fields are only filled in during a layout pass; otherwise ask the lookup.
        if (spanIndex < 0) {
            spanIndex = grid.getSpanSizeLookup().getSpanIndex(position, spanCount);
            spanSize = grid.getSpanSizeLookup().getSpanSize(position);
        }
        if (spanSize >= spanCount) {
            return;
        }
        // Splits the gaps so that every gap and both edges are one space wide while cells of the
        // same span size keep the same width. With 3 columns: space + space/3 for the first,
        // 2/3 space on both sides of the second, space/3 + space for the third.
        outRect.left = space * (spanCount - spanIndex) / spanCount;
        outRect.right = space * (spanIndex + spanSize) / spanCount;
        outRect.bottom = space;
    }
}
