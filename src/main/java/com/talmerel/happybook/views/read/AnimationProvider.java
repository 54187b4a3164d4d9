package com.talmerel.happybook.views.read;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.Scroller;

/**
 * One way of turning a page in PageView. The current bitmap holds the page being left and the next
 * bitmap the page being turned to. The start point is where the turn began and the touch point
 * where the finger (or the scroller after release) is now.
 */
public abstract class AnimationProvider {

    public enum Direction {
        NONE, NEXT, PRE
    }

    protected static final int DURATION = 400;

    protected Bitmap mCurPageBitmap;
    protected Bitmap mNextPageBitmap;
    protected int mScreenWidth;
    protected int mScreenHeight;
    protected float mStartX;
    protected float mStartY;
    protected float mTouchX;
    protected float mTouchY;
    private Direction mDirection = Direction.NONE;
    private boolean isCancel;

    public AnimationProvider(Bitmap currentBitmap, Bitmap nextBitmap, int screenWidth, int screenHeight) {
        mCurPageBitmap = currentBitmap;
        mNextPageBitmap = nextBitmap;
        mScreenWidth = screenWidth;
        mScreenHeight = screenHeight;
    }

    public void setStartPoint(float x, float y) {
        mStartX = x;
        mStartY = y;
        mTouchX = x;
        mTouchY = y;
    }

    public void setTouchPoint(float x, float y) {
        mTouchX = x;
        mTouchY = y;
    }

    public Direction getDirection() {
        return mDirection;
    }

    public void setDirection(Direction direction) {
        mDirection = direction;
    }

    public boolean getCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public Bitmap getCurPageBitmap() {
        return mCurPageBitmap;
    }

    public Bitmap getNextPageBitmap() {
        return mNextPageBitmap;
    }

    /**
     * Swaps the two bitmaps, so the page shown at rest (the next bitmap) becomes the page being left.
     */
    public void changePage() {
        Bitmap bitmap = mCurPageBitmap;
        mCurPageBitmap = mNextPageBitmap;
        mNextPageBitmap = bitmap;
    }

    /**
     * The page at rest: the page turned to, or the page left when the turn was cancelled.
     */
    public void drawStatic(Canvas canvas) {
        canvas.drawBitmap(getCancel() ? mCurPageBitmap : mNextPageBitmap, 0, 0, null);
    }

    public abstract void drawMove(Canvas canvas);

    /**
     * Starts the scroller that carries the touch point to the end of the turn, or back to the start
     * when the turn is cancelled.
     */
    public abstract void startAnimation(Scroller scroller);

    protected static int duration(float distance, int size) {
        return (int) (DURATION * Math.min(1f, Math.abs(distance) / Math.max(1, size))) + 1;
    }
}
