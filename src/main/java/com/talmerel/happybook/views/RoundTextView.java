package com.talmerel.happybook.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn as a pill: background and text are clipped to a rectangle whose corner radius is
 * half the view's height.
 */
public class RoundTextView extends AppCompatTextView {

    private final Path clipPath = new Path();

    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float radius = Math.min(w, h) / 2f;
        clipPath.reset();
        clipPath.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Clipping in draw, not onDraw, also rounds the background. The canvas is already shifted
        // by the scroll offset, so the clip is shifted back to stay on the view's bounds.
        int save = canvas.save();
        canvas.translate(getScrollX(), getScrollY());
        canvas.clipPath(clipPath);
        canvas.translate(-getScrollX(), -getScrollY());
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
