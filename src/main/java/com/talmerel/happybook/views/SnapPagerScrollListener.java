package com.talmerel.happybook.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Reports the item a SnapHelper snaps to whenever it changes. With ON_SCROLL the change is
 * reported as soon as another item becomes the snap target during a scroll, with ON_SETTLED only
 * once the list stops.
 */
public class SnapPagerScrollListener extends RecyclerView.OnScrollListener {

    public static final int ON_SCROLL = 0;
    public static final int ON_SETTLED = 1;

    private final SnapHelper snapHelper;
    private final int type;
    private final boolean notifyOnInit;
    private final OnChangeListener listener;
    private int snapPosition = RecyclerView.NO_POSITION;

    /**
     * @param notifyOnInit whether the first item found after the list is laid out is reported too
     */
    public SnapPagerScrollListener(SnapHelper snapHelper, int type, boolean notifyOnInit, OnChangeListener listener) {
        this.snapHelper = snapHelper;
        this.type = type;
        this.notifyOnInit = notifyOnInit;
        this.listener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // RecyclerView also calls this with 0, 0 after a layout, which is how the first item is
        // found before any scrolling.
        if (type == ON_SCROLL || snapPosition == RecyclerView.NO_POSITION) {
            notifyIfChanged(recyclerView);
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (type == ON_SETTLED && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfChanged(recyclerView);
        }
    }

    private void notifyIfChanged(RecyclerView recyclerView) {
        int position = getSnapPosition(recyclerView);
        if (position == RecyclerView.NO_POSITION || position == snapPosition) {
            return;
        }
        boolean first = snapPosition == RecyclerView.NO_POSITION;
        snapPosition = position;
        if ((!first || notifyOnInit) && listener != null) {
            listener.onSnapped(position);
        }
    }

    private int getSnapPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        return snapView == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(snapView);
    }

    public interface OnChangeListener {
        void onSnapped(int position);
    }
}
