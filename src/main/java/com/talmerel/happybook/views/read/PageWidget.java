package com.talmerel.happybook.views.read;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.talmerel.happybook.R;

/**
 * The reading view under the name the older reader layouts and BookPageFacoty use: a PageView whose
 * pages BookPageFacoty draws straight into getCurPage() and getNextPage(). It adds what
 * BookPageFacoty drives: the paper skin, the page mode by index, and auto reading, where the next
 * page is uncovered from the top down and the listener is asked to move on each time it is fully
 * shown.
 */
public class PageWidget extends PageView {

    private static final long AUTO_READ_PAGE_MS = 8000;

    private final Paint mLinePaint = new Paint();
    private Bitmap mSkin;
    private AutoReadNextListener mAutoReadNextListener;
    private boolean isAutoRead;
    /**
     * How much of the next page is uncovered, in pixels from the top.
     */
    private float mClip;
    private long mAutoReadStart;

    private final Runnable mAutoReadTick = new Runnable() {
        @Override
        public void run() {
            if (!isAutoRead) {
                return;
            }
            mClip = getHeight() * (SystemClock.uptimeMillis() - mAutoReadStart) / (float) AUTO_READ_PAGE_MS;
            if (mClip >= getHeight()) {
                mClip = 0;
                mAutoReadStart = SystemClock.uptimeMillis();
                if (mAutoReadNextListener != null) {
                    mAutoReadNextListener.canNext();
                }
            }
            invalidate();
            if (isAutoRead) {
                postDelayed(this, 16);
            }
        }
    };

    public PageWidget(Context context) {
        this(context, null);
    }

    public PageWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setColor(0x33000000);
    }

    /**
     * The paper background (R.drawable.bg_book_read) at the size of this view.
     */
    public Bitmap getSkin() {
        int w = Math.max(1, getWidth());
        int h = Math.max(1, getHeight());
        if (mSkin == null || mSkin.getWidth() != w || mSkin.getHeight() != h) {
            mSkin = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_book_read);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(mSkin));
        }
        return mSkin;
    }

    /**
     * Whether the bitmaps are being shown moving, by a page turn or by auto reading.
     */
    public boolean isInteraction() {
        return isTurning() || isAutoRead;
    }

    public void setPageMode(int mode) {
        setPageMode(PageMode.values()[mode]);
    }

    public void setAutoReadNextListener(AutoReadNextListener listener) {
        mAutoReadNextListener = listener;
    }

    public void startAutoRead() {
        isAutoRead = true;
        mClip = 0;
        mAutoReadStart = SystemClock.uptimeMillis();
        removeCallbacks(mAutoReadTick);
        post(mAutoReadTick);
    }

    /**
     * Stops on the page being left (the current bitmap), which then shows at rest.
     */
    public void stopAutoRead() {
        if (!isAutoRead) {
            return;
        }
        isAutoRead = false;
        removeCallbacks(mAutoReadTick);
        if (getCurPage() != null) {
            new Canvas(getNextPage()).drawBitmap(getCurPage(), 0, 0, null);
        }
        invalidate();
    }

    /**
     * Sets how much of the next page is uncovered, in pixels from the top.
     */
    public void doClip(float clipAmount) {
        mClip = clipAmount;
        invalidate();
    }

    public void release() {
        stopAutoRead();
        mAutoReadNextListener = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isAutoRead || getCurPage() == null) {
            super.onDraw(canvas);
            return;
        }
        canvas.drawBitmap(getCurPage(), 0, 0, null);
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), mClip);
        canvas.drawBitmap(getNextPage(), 0, 0, null);
        canvas.restore();
        canvas.drawLine(0, mClip, getWidth(), mClip, mLinePaint);
    }

    public interface AutoReadNextListener {
        /**
         * The next page is fully shown; move on to the following one.
         */
        void canNext();

        void drawNextBitmap();
    }
}
