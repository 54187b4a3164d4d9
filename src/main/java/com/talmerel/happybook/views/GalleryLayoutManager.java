package com.talmerel.happybook.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items of one size out in a horizontal row like a gallery. The selected item sits
 * firstInterval from the left edge (where the first item starts), the others follow at interval
 * from each other, and every item, the last one included, can be scrolled to that place. When a
 * scroll stops the row snaps to the nearest item and the listeners hear about the new selection.
 */
public class GalleryLayoutManager extends RecyclerView.LayoutManager {

    private int firstInterval;
    private int interval;
    private int itemWidth;
    private int scrollOffset;
    private int pendingPosition = RecyclerView.NO_POSITION;
    private int selectedPosition = RecyclerView.NO_POSITION;
    private boolean userScrolling;
    private RecyclerView recyclerView;
    private final List<OnPageChangeListener> listeners = new ArrayList<>();

    public GalleryLayoutManager(Context context) {
    }

    /**
     * Space in px before the first item, and so before the selected one.
     */
    public void setFirstInterval(int firstInterval) {
        this.firstInterval = firstInterval;
        requestLayout();
    }

    /**
     * Space in px between neighbouring items.
     */
    public void setInterval(int interval) {
        this.interval = interval;
        requestLayout();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        removeAllViews();
        scrollOffset = 0;
        selectedPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            scrollOffset = 0;
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        // All items are taken to be as wide as the first one.
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        measureChildWithMargins(first, 0, 0);
        itemWidth = getDecoratedMeasuredWidth(first) + horizontalMargins(first);
        recycler.recycleView(first);

        if (pendingPosition != RecyclerView.NO_POSITION) {
            selectedPosition = clampPosition(pendingPosition);
            scrollOffset = selectedPosition * step();
            pendingPosition = RecyclerView.NO_POSITION;
        }
        scrollOffset = clampOffset(scrollOffset);
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dx == 0) {
            return 0;
        }
        int target = clampOffset(scrollOffset + dx);
        int consumed = target - scrollOffset;
        scrollOffset = target;
        fill(recycler);
        return consumed;
    }

    /**
     * Lays out the items that are at least partly inside the row, and recycles the rest.
     */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int step = step();
        if (step > 0) {
            int start = getPaddingLeft();
            int end = getWidth() - getPaddingRight();
            int firstIndex = Math.max(0, (scrollOffset - firstInterval) / step - 1);
            for (int i = firstIndex; i < getItemCount(); i++) {
                int left = start + firstInterval + i * step - scrollOffset;
                if (left >= end) {
                    break;
                }
                if (left + itemWidth <= start) {
                    continue;
                }
                View child = recycler.getViewForPosition(i);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                int top = getPaddingTop();
                int height = getDecoratedMeasuredHeight(child) + verticalMargins(child);
                layoutDecoratedWithMargins(child, left, top, left + itemWidth, top + height);
            }
        }
        // Views scrapped above and not laid out again are recycled here; a scroll pass does not
        // do it for us.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (step() <= 0 || getChildCount() == 0) {
            scrollToPosition(position);
            return;
        }
        int dx = clampPosition(position) * step() - scrollOffset;
        if (dx != 0) {
            recyclerView.smoothScrollBy(dx, 0);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            userScrolling = true;
        } else if (state == RecyclerView.SCROLL_STATE_IDLE) {
            settle();
        }
    }

    /**
     * Snaps to the nearest item, which ends in another idle state and another call here, then
     * reports the selection if it changed: as chosen by scrolling after the user dragged,
     * otherwise as chosen by code.
     */
    private void settle() {
        if (step() <= 0 || getItemCount() == 0) {
            return;
        }
        int target = clampPosition(Math.round(scrollOffset / (float) step()));
        int dx = target * step() - scrollOffset;
        if (dx != 0 && recyclerView != null) {
            recyclerView.smoothScrollBy(dx, 0);
            return;
        }
        if (target != selectedPosition) {
            selectedPosition = target;
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                if (userScrolling) {
                    listener.onPageSelectedWhenScroll(target);
                } else {
                    listener.onPageSelected(target);
                }
            }
        }
        userScrolling = false;
    }

    /**
     * @return the adapter position of the first item at least partly inside the row, or
     * RecyclerView.NO_POSITION when there is none
     */
    public int findFirstVisibleItemPosition() {
        int result = RecyclerView.NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isVisible(child) && (result == RecyclerView.NO_POSITION || getPosition(child) < result)) {
                result = getPosition(child);
            }
        }
        return result;
    }

    /**
     * @return the adapter position of the last item at least partly inside the row, or
     * RecyclerView.NO_POSITION when there is none
     */
    public int findLastVisibleItemPosition() {
        int result = RecyclerView.NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isVisible(child) && getPosition(child) > result) {
                result = getPosition(child);
            }
        }
        return result;
    }

    @Override
    public int computeHorizontalScrollOffset(@NonNull RecyclerView.State state) {
        return scrollOffset;
    }

    @Override
    public int computeHorizontalScrollExtent(@NonNull RecyclerView.State state) {
        return getWidth();
    }

    @Override
    public int computeHorizontalScrollRange(@NonNull RecyclerView.State state) {
        return maxOffset() + getWidth();
    }

    private boolean isVisible(View child) {
        return getDecoratedRight(child) > getPaddingLeft()
                && getDecoratedLeft(child) < getWidth() - getPaddingRight();
    }

    private int step() {
        return itemWidth + interval;
    }

    private int maxOffset() {
        return Math.max(0, (getItemCount() - 1) * step());
    }

    private int clampOffset(int offset) {
        return Math.max(0, Math.min(offset, maxOffset()));
    }

    private int clampPosition(int position) {
        return Math.max(0, Math.min(position, getItemCount() - 1));
    }

    private int horizontalMargins(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return params.leftMargin + params.rightMargin;
    }

    private int verticalMargins(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return params.topMargin + params.bottomMargin;
    }

    public interface OnPageChangeListener {
        /**
         * An item became selected after a scroll started by code, such as smoothScrollToPosition.
         */
        void onPageSelected(int position);

        /**
         * An item became selected after the user scrolled the row.
         */
        void onPageSelectedWhenScroll(int position);
    }
}
