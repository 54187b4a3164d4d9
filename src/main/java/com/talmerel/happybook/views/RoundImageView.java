/*
 * Clips an ImageView's image to a rounded rectangle. onSizeChanged rebuilds the clip path for each
 * new size, and onDraw wraps the normal image drawing in that clip. The background is drawn before
 * onDraw, so it keeps square corners.
 */
package com.talmerel.happybook.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.vlibrary.util.ConvertUtils;

/**
 * ImageView whose content is clipped to a rectangle with 6dp rounded corners.
 */
public class RoundImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converted once here, so the radius stays fixed at 6dp for the view's lifetime.
        radius = ConvertUtils.dp2px(context, 6);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        // The path spans the whole view, padding included, so image content set inside padding is
        // cut only where it reaches the corners.
        clipPath.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring drops the clip, so anything drawn after onDraw, such as the foreground or
        // scroll bars, is not rounded.
        canvas.restoreToCount(save);
    }
}
