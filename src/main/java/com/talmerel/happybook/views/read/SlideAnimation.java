/*
 * Turns a page by shifting both pages together, sideways or vertically depending on the flag given
 * at construction. offset() turns the finger's travel from the start point into a clamped shift of
 * the page being left. drawMove paints that page at the shift and the other page exactly one page
 * size away. startAnimation asks the Scroller to cover the rest of the way, either back to zero on
 * cancel or on to a full page size. The touch, start, direction and cancel state all come from
 * AnimationProvider.
 */
package com.talmerel.happybook.views.read;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.Scroller;

/**
 * Both pages move together: sideways for PageMode.SLIDE, up and down for PageMode.SCROLL.
 */
public class SlideAnimation extends AnimationProvider {

    private final boolean vertical;

    public SlideAnimation(Bitmap currentBitmap, Bitmap nextBitmap, int screenWidth, int screenHeight, boolean vertical) {
        super(currentBitmap, nextBitmap, screenWidth, screenHeight);
        this.vertical = vertical;
    }

    protected int size() {
        return vertical ? mScreenHeight : mScreenWidth;
    }

    /**
     * How far the page being left has moved: 0 down to -size for NEXT, 0 up to size for PRE.
     */
    protected float offset() {
        // Only the axis that matches the mode counts; travel along the other axis is ignored.
        float moved = vertical ? mTouchY - mStartY : mTouchX - mStartX;
        if (getDirection() == Direction.NEXT) {
            // Clamping keeps a NEXT drag from moving the page the wrong way or by more than one
            // page. For example, a width of 1080 and a 1500px drag left give -1080.
            return Math.max(-size(), Math.min(0, moved));
        }
        return Math.max(0, Math.min(size(), moved));
    }

    @Override
    public void drawMove(Canvas canvas) {
        float offset = offset();
        // For NEXT with size 1080 and offset -300, the incoming page is drawn at 780, touching the
        // right edge of the one leaving.
        float other = getDirection() == Direction.NEXT ? offset + size() : offset - size();
        drawAt(canvas, mCurPageBitmap, offset);
        drawAt(canvas, mNextPageBitmap, other);
    }

    protected void drawAt(Canvas canvas, Bitmap bitmap, float offset) {
        canvas.drawBitmap(bitmap, vertical ? 0 : offset, vertical ? offset : 0, null);
    }

    @Override
    public void startAnimation(Scroller scroller) {
        float offset = offset();
        float target = getCancel() ? 0 : (getDirection() == Direction.NEXT ? -size() : size());
        // For example, NEXT, not cancelled, size 1080 and offset -300 give a target of -1080 and a
        // distance of -780; on cancel the distance is +300.
        int distance = (int) (target - offset);
        int x = (int) (vertical ? mTouchX : mStartX + offset);
        int y = (int) (vertical ? mStartY + offset : mTouchY);
        // Only the mode's axis gets a distance, and the duration is scaled against the page size
        // on that axis.
        scroller.startScroll(x, y, vertical ? 0 : distance, vertical ? distance : 0, duration(distance, size()));
    }
}
