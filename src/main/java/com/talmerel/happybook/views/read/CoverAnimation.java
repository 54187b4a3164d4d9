package com.talmerel.happybook.views.read;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;

/**
 * The upper page slides sideways over the lower one, which stays still: going forward the current
 * page slides away to the left, going back the previous page slides in from the left.
 */
public class CoverAnimation extends SlideAnimation {

    private final GradientDrawable mShadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            new int[]{0x66000000, 0x00000000});

    public CoverAnimation(Bitmap currentBitmap, Bitmap nextBitmap, int screenWidth, int screenHeight) {
        super(currentBitmap, nextBitmap, screenWidth, screenHeight, false);
    }

    @Override
    public void drawMove(Canvas canvas) {
        float offset = offset();
        float edge;
        if (getDirection() == Direction.NEXT) {
            canvas.drawBitmap(mNextPageBitmap, 0, 0, null);
            canvas.drawBitmap(mCurPageBitmap, offset, 0, null);
            edge = offset + mScreenWidth;
        } else {
            canvas.drawBitmap(mCurPageBitmap, 0, 0, null);
            edge = offset;
            canvas.drawBitmap(mNextPageBitmap, offset - mScreenWidth, 0, null);
        }
        mShadow.setBounds((int) edge, 0, (int) edge + 30, mScreenHeight);
        mShadow.draw(canvas);
    }
}
