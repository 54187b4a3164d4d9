package com.talmerel.happybook.views.read;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.widget.Scroller;

/**
 * A paper-like turn: the right-hand corner nearest the start point (top or bottom) is lifted and
 * folded over towards the finger. The fold line is the perpendicular bisector of corner and finger;
 * the lifted part shows its back, a faint mirror of the page, and the next page shows beneath.
 * Going back plays the same fold in reverse with the previous page on top.
 */
public class SimulationAnimation extends AnimationProvider {

    private final Path mPath = new Path();
    private final Matrix mMatrix = new Matrix();
    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mShadowPaint = new Paint();
    private float mCornerY;

    public SimulationAnimation(Bitmap currentBitmap, Bitmap nextBitmap, int screenWidth, int screenHeight) {
        super(currentBitmap, nextBitmap, screenWidth, screenHeight);
        mBackPaint.setAlpha(0x50);
    }

    @Override
    public void setStartPoint(float x, float y) {
        super.setStartPoint(x, y);
        mCornerY = y < mScreenHeight / 2f ? 0 : mScreenHeight;
    }

    @Override
    public void drawMove(Canvas canvas) {
        if (getDirection() == Direction.PRE) {
            float moved = Math.max(0, Math.min(mScreenWidth, mTouchX - mStartX));
            drawFold(canvas, mNextPageBitmap, mCurPageBitmap, 2 * moved - mScreenWidth, mCornerY);
        } else {
            drawFold(canvas, mCurPageBitmap, mNextPageBitmap, mTouchX, mTouchY);
        }
    }

    private void drawFold(Canvas canvas, Bitmap front, Bitmap back, float touchX, float touchY) {
        float nx = mScreenWidth - touchX;
        float ny = mCornerY - touchY;
        float length = (float) Math.hypot(nx, ny);
        if (length < 1) {
            canvas.drawBitmap(front, 0, 0, null);
            return;
        }
        nx /= length;
        ny /= length;
        float mx = (mScreenWidth + touchX) / 2;
        float my = (mCornerY + touchY) / 2;
        canvas.drawBitmap(back, 0, 0, null);

        // The part of the front page still lying flat.
        canvas.save();
        canvas.clipPath(halfPlane(mx, my, -nx, -ny));
        canvas.drawBitmap(front, 0, 0, null);
        // The lifted part, mirrored across the fold, lies over the flat part.
        mMatrix.setValues(new float[]{
                1 - 2 * nx * nx, -2 * nx * ny, 2 * nx * (nx * mx + ny * my),
                -2 * nx * ny, 1 - 2 * ny * ny, 2 * ny * (nx * mx + ny * my),
                0, 0, 1});
        canvas.concat(mMatrix);
        canvas.clipPath(halfPlane(mx, my, nx, ny));
        canvas.clipRect(0, 0, mScreenWidth, mScreenHeight);
        canvas.drawColor(front.getPixel(1, 1) | 0xFF000000);
        canvas.drawBitmap(front, 0, 0, mBackPaint);
        canvas.drawColor(0x18000000);
        canvas.restore();

        // A shadow on the uncovered page along the fold.
        canvas.save();
        canvas.clipPath(halfPlane(mx, my, nx, ny));
        mShadowPaint.setShader(new LinearGradient(mx, my, mx + nx * 40, my + ny * 40,
                0x55000000, 0x00000000, Shader.TileMode.CLAMP));
        canvas.drawPaint(mShadowPaint);
        canvas.restore();
    }

    /**
     * The half-plane on the side of the line through (x, y) that the unit normal (nx, ny) points to.
     */
    private Path halfPlane(float x, float y, float nx, float ny) {
        float far = 4f * (mScreenWidth + mScreenHeight);
        float dx = -ny * far;
        float dy = nx * far;
        mPath.reset();
        mPath.moveTo(x + dx, y + dy);
        mPath.lineTo(x - dx, y - dy);
        mPath.lineTo(x - dx + nx * far, y - dy + ny * far);
        mPath.lineTo(x + dx + nx * far, y + dy + ny * far);
        mPath.close();
        return mPath;
    }

    @Override
    public void startAnimation(Scroller scroller) {
        if (getDirection() == Direction.PRE) {
            float moved = Math.max(0, Math.min(mScreenWidth, mTouchX - mStartX));
            int distance = (int) ((getCancel() ? 0 : mScreenWidth) - moved);
            scroller.startScroll((int) (mStartX + moved), (int) mTouchY, distance, 0, duration(distance, mScreenWidth));
            return;
        }
        float endX = getCancel() ? mScreenWidth : -mScreenWidth;
        int dx = (int) (endX - mTouchX);
        int dy = (int) (mCornerY - mTouchY);
        scroller.startScroll((int) mTouchX, (int) mTouchY, dx, dy, duration(dx, mScreenWidth));
    }
}
