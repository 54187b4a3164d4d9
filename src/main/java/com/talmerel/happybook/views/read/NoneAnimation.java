/*
 * Page turn with no motion. Both drawing calls paint a full bitmap at the origin: the current page
 * if the turn was cancelled, otherwise the next page.
 */
package com.talmerel.happybook.views.read;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.Scroller;

public class NoneAnimation extends AnimationProvider {

    public NoneAnimation(Bitmap currentBitmap, Bitmap nextBitmap, int screenWidth, int screenHeight) {
        super(currentBitmap, nextBitmap, screenWidth, screenHeight);
    }

    @Override
    public void drawStatic(Canvas canvas) {
        if (getCancel()) {
            canvas.drawBitmap(mCurPageBitmap, 0, 0, null);
        } else {
            canvas.drawBitmap(mNextPageBitmap, 0, 0, null);
        }
    }

    /**
     * Leaves the Scroller untouched, so this mode produces no scroll offsets.
     */
    @Override
    public void startAnimation(Scroller scroller) {

    }

    @Override
    public void drawMove(Canvas canvas) {
        if (getCancel()) {
            canvas.drawBitmap(mCurPageBitmap, 0, 0, null);
        } else {
            canvas.drawBitmap(mNextPageBitmap, 0, 0, null);
        }
    }

}
