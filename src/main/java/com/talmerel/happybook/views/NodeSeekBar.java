/*
 * Draws a seek bar as a grey rounded track with evenly spaced grey dots, one for each step from 0
 * to max. The platform SeekBar's own drawing is layered on top. onSizeChanged works out the track
 * width, the 2dp track height and the dot radius from the view size and padding, and builds the
 * rectangles that the draw helpers translate into place. The dot count is read once from getMax()
 * when the view is built.
 */
package com.talmerel.happybook.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.vlibrary.util.ConvertUtils;

/**
 * 上面有圆点的进度条
 */
public class NodeSeekBar extends SeekBar {
    /**
     * Both rectangles start at the origin and are shifted by padding and vertical centring when
     * drawn.
     */
    private RectF rectFBg, rectFProgress;
    private Paint bgPaint, progressPaint, nodePaint;
    private int width, height, progressWidth, progressH;
    private float nodeRadius;
    /**
     * Dot count, equal to max + 1 at construction time; for example, max 3 gives 4 dots at 0, 1/3,
     * 2/3 and the full track width.
     */
    int node;
    private int max;

    public NodeSeekBar(Context context) {
        super(context);
        init(context);
    }

    public NodeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NodeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void drawBg(Canvas canvas) {
        canvas.save();

        // Moves to the left padding and centres the track of height progressH vertically within
        // the view height.
        canvas.translate(getPaddingLeft(), height / 2f - progressH / 2f);

        canvas.drawRoundRect(rectFBg, 20, 20, bgPaint);

        canvas.restore();
    }

    private void drawNode(Canvas canvas) {
        // The first and last dots are pinned to the track ends, and the inner dots are spaced
        // across progressWidth.
        for (int i = 0; i < node; i++) {
            if (i == 0) {
                int save1 = canvas.save();
                canvas.translate(getPaddingLeft(), height / 2f);
                canvas.drawCircle(0, 0, nodeRadius, nodePaint);
                canvas.restoreToCount(save1);
            } else if (i == node - 1) {
                int save2 = canvas.save();
                // Shifting left by the right padding puts the dot drawn at getMeasuredWidth() at
                // the right end of the track.
                canvas.translate(-getPaddingRight(), height / 2f);
                canvas.drawCircle(getMeasuredWidth(), 0, nodeRadius, nodePaint);
                canvas.restoreToCount(save2);
            } else {
                // Integer spacing: with progressWidth 300 and 4 dots, 300 / 3 = 100, so dot 1 sits
                // at 100 + paddingLeft and dot 2 at 200 + paddingLeft.
                canvas.drawCircle(progressWidth / (node - 1) * i + getPaddingLeft(), height / 2f, nodeRadius, nodePaint);
            }
        }
    }

    private void drawProgress(Canvas canvas) {
        int progress = getProgress();
        // Scales the progress onto the track width; with width 300, progress 1 and max 3, the
        // right edge is 100.
        int right = progressWidth * progress / getMax();
        rectFProgress.right = right;

        canvas.save();
        canvas.translate(getPaddingLeft(), height / 2f - progressH / 2f);
        canvas.drawRoundRect(rectFProgress, 20, 20, progressPaint);
        canvas.restore();
    }

    private void init(Context context) {
        node = getMax() + 1;
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(0xFF757575);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(0xFFFD7454);

        nodePaint = new Paint();
        nodePaint.setAntiAlias(true);
        nodePaint.setColor(0xFF757575);

    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        drawBg(canvas);
        drawNode(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        progressH = ConvertUtils.dp2px(getContext(), 2f);
        progressWidth = w - getPaddingLeft() - getPaddingRight();

        // With a 2dp track at a density of 3 (6px), the dot radius is 7.8px, slightly thicker than
        // the track.
        nodeRadius = progressH*1.3f;
        width = w;
        height = h;

        rectFBg = new RectF(0, 0, progressWidth, progressH);
        rectFProgress = new RectF(0, 0, progressWidth, progressH);

    }
}
