// Stand-in for the com.vlibrary view library (not served by any registry): a ViewPager that pages
// endlessly and can scroll by itself.
//
// The adapter given to setAdapter is wrapped: with n > 1 pages the pager holds n + 2, a copy of
// the last page in front and of the first page at the end. When the pager comes to rest on a copy
// it jumps without animation to the page it copies. getAdapter returns the caller's adapter, and
// page change listeners get positions of that adapter (0..n-1). getCurrentItem keeps the wrapped
// position that ViewPager works with; getRealCurrentItem gives the adapter's position.
package com.vlibrary.view.autoscrollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class LoopViewPager extends ViewPager {

    private static final long AUTO_SCROLL_INTERVAL = 3000;

    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private OnPageChangeListener singleListener;
    private LoopAdapter loopAdapter;
    private int lastSelected = -1;
    private boolean autoScroll;

    private final Runnable scrollNext = new Runnable() {
        @Override
        public void run() {
            if (loopAdapter != null && loopAdapter.getCount() > 1) {
                int next = getCurrentItem() + 1;
                if (next < loopAdapter.getCount()) {
                    setCurrentItem(next, true);
                }
            }
            postDelayed(this, AUTO_SCROLL_INTERVAL);
        }
    };

    public LoopViewPager(Context context) {
        super(context);
        init();
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        super.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (loopAdapter == null) return;
                int real = loopAdapter.toReal(position);
                for (OnPageChangeListener l : currentListeners()) {
                    l.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (loopAdapter == null) return;
                int real = loopAdapter.toReal(position);
                if (real == lastSelected) return;
                lastSelected = real;
                for (OnPageChangeListener l : currentListeners()) {
                    l.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    jumpOffCopy();
                }
                for (OnPageChangeListener l : currentListeners()) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private List<OnPageChangeListener> currentListeners() {
        List<OnPageChangeListener> all = new ArrayList<>(listeners);
        if (singleListener != null) all.add(singleListener);
        return all;
    }

    /** Moves from a copy at either end to the page it copies. */
    private void jumpOffCopy() {
        if (loopAdapter == null || !loopAdapter.loops()) return;
        int current = getCurrentItem();
        if (current == 0 || current == loopAdapter.getCount() - 1) {
            setCurrentItem(loopAdapter.toReal(current) + 1, false);
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (loopAdapter != null) {
            loopAdapter.release();
        }
        loopAdapter = adapter == null ? null : new LoopAdapter(adapter);
        lastSelected = -1;
        super.setAdapter(loopAdapter);
        if (loopAdapter != null && loopAdapter.loops()) {
            setCurrentItem(1, false);
        }
    }

    /** The adapter passed to setAdapter. */
    @Override
    public PagerAdapter getAdapter() {
        return loopAdapter == null ? null : loopAdapter.real;
    }

    /** The current position in the adapter passed to setAdapter. */
    public int getRealCurrentItem() {
        return loopAdapter == null ? 0 : loopAdapter.toReal(getCurrentItem());
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void clearOnPageChangeListeners() {
        listeners.clear();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        singleListener = listener;
    }

    /** Moves one page forward every few seconds until stopAutoScroll; a touch pauses it. */
    public void startAutoScroll() {
        autoScroll = true;
        removeCallbacks(scrollNext);
        postDelayed(scrollNext, AUTO_SCROLL_INTERVAL);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        removeCallbacks(scrollNext);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoScroll) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(scrollNext);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(scrollNext);
                postDelayed(scrollNext, AUTO_SCROLL_INTERVAL);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            removeCallbacks(scrollNext);
            postDelayed(scrollNext, AUTO_SCROLL_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollNext);
        super.onDetachedFromWindow();
    }

    /** Shows the caller's pages with a copy of the last page first and of the first page last. */
    private class LoopAdapter extends PagerAdapter {
        final PagerAdapter real;
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                if (loops() && (getCurrentItem() == 0 || getCurrentItem() >= getCount() - 1)) {
                    setCurrentItem(1, false);
                }
            }
        };

        LoopAdapter(PagerAdapter real) {
            this.real = real;
            real.registerDataSetObserver(observer);
        }

        void release() {
            real.unregisterDataSetObserver(observer);
        }

        boolean loops() {
            return real.getCount() > 1;
        }

        int toReal(int position) {
            int n = real.getCount();
            if (n <= 1) return position;
            return ((position - 1) % n + n) % n;
        }

        @Override
        public int getCount() {
            return loops() ? real.getCount() + 2 : real.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return real.instantiateItem(container, toReal(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            real.destroyItem(container, toReal(position), object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return real.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt on every change, since one adapter page may be shown twice.
            return POSITION_NONE;
        }

        @Override
        public float getPageWidth(int position) {
            return real.getPageWidth(toReal(position));
        }

        @Override
        public void startUpdate(ViewGroup container) {
            real.startUpdate(container);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            real.setPrimaryItem(container, toReal(position), object);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            real.finishUpdate(container);
        }

        @Override
        public Parcelable saveState() {
            return real.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            real.restoreState(state, loader);
        }
    }
}
