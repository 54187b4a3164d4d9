/*
 * Wraps a CircularProgressDrawable in a view that measures to 40dp and keeps the drawable square
 * and centred. The view is the drawable's callback and verifyDrawable accepts it, so every frame
 * the drawable asks for redraws this view through onDraw. Attach and visibility changes both go
 * through updateRunning to start or stop the animation, while detaching stops it directly.
 */
package com.talmerel.happybook.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.vlibrary.util.ConvertUtils;

/**
 * Indeterminate Material spinner: a rotating, growing and shrinking arc. It spins only while it
 * is attached and visible.
 */
public class MaterialProgress extends View {

    /**
     * Its bounds are set only in onSizeChanged, so placement follows the last layout size.
     */
    private final CircularProgressDrawable drawable;

    public MaterialProgress(Context context) {
        this(context, null);
    }

    public MaterialProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawable = new CircularProgressDrawable(context);
        drawable.setStyle(CircularProgressDrawable.DEFAULT);
        // A single colour, so the arc keeps one colour instead of cycling through several.
        drawable.setColorSchemeColors(0xFFFC725F);
        // Without this callback the drawable's invalidations and scheduled frames would reach no
        // view and the arc would not move on screen.
        drawable.setCallback(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wraps to 40dp, the default Material spinner size.
        int size = ConvertUtils.dp2px(getContext(), 40);
        // resolveSize keeps 40dp under WRAP_CONTENT or a larger AT_MOST limit, shrinks to a
        // smaller limit, and takes an EXACTLY size as given.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The drawable is square and centred in the view.
        int size = Math.min(w, h);
        // For a 100 by 60 view: size is 60, left is 20 and top is 0.
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        drawable.setBounds(left, top, left + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawable.draw(canvas);
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        // The base class only recognises the view's own drawables such as the background;
        // accepting this one lets its invalidations redraw the view.
        return who == drawable || super.verifyDrawable(who);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped directly rather than through updateRunning, so detaching always ends the
        // animation.
        drawable.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // changedView may be an ancestor; isShown checks the whole parent chain, so hiding a
        // parent also stops the spin.
        updateRunning();
    }

    private void updateRunning() {
        // onVisibilityChanged can run from the super constructor, before the drawable exists.
        if (drawable == null) {
            return;
        }
        if (isAttachedToWindow() && isShown()) {
            drawable.start();
        } else {
            drawable.stop();
        }
    }
}
