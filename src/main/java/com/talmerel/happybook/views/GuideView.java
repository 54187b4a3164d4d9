package com.talmerel.happybook.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.vlibrary.util.ConvertUtils;

import java.util.List;

/**
 * Full-screen overlay for a first-use guide. It dims the screen, leaves the guided view visible
 * through a rounded hole and draws the guide picture below it, or above when there is no room.
 * Each tap moves to the next guided view; after the last one the overlay removes itself.
 */
@SuppressLint("ViewConstructor")
public class GuideView extends View {

    private final List<GuideViewUtil.ViewParams> guides;
    private final int backgroundColor;
    private final GuideListener listener;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF hole = new RectF();
    private final int[] location = new int[2];
    private final int[] ownLocation = new int[2];
    private final int holePadding;
    private final int gap;
    private int order;
    private Bitmap guideBitmap;

    public GuideView(Context context, List<GuideViewUtil.ViewParams> guides, int backgroundColor, GuideListener listener) {
        super(context);
        this.guides = guides;
        this.backgroundColor = backgroundColor;
        this.listener = listener;
        holePadding = ConvertUtils.dp2px(context, 4);
        gap = ConvertUtils.dp2px(context, 8);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        loadBitmap();
    }

    private void loadBitmap() {
        guideBitmap = null;
        if (order < guides.size() && guides.get(order).guideRes != 0) {
            guideBitmap = BitmapFactory.decodeResource(getResources(), guides.get(order).guideRes);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (order >= guides.size()) {
            return;
        }
        View target = guides.get(order).view;
        // The hole is found from window positions, so it is right wherever the overlay sits.
        target.getLocationInWindow(location);
        getLocationInWindow(ownLocation);
        float left = location[0] - ownLocation[0];
        float top = location[1] - ownLocation[1];
        hole.set(left - holePadding, top - holePadding, left + target.getWidth() + holePadding,
                top + target.getHeight() + holePadding);

        // The dimming is drawn on its own layer so that CLEAR punches a real hole through it.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(backgroundColor);
        canvas.drawRoundRect(hole, holePadding * 2, holePadding * 2, clearPaint);
        canvas.restoreToCount(save);

        if (guideBitmap != null) {
            // Centred on the guided view, kept on screen, below it when it fits.
            float x = hole.centerX() - guideBitmap.getWidth() / 2f;
            x = Math.max(0, Math.min(x, getWidth() - guideBitmap.getWidth()));
            float y = hole.bottom + gap;
            if (y + guideBitmap.getHeight() > getHeight()) {
                y = hole.top - gap - guideBitmap.getHeight();
            }
            canvas.drawBitmap(guideBitmap, x, y, bitmapPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is taken so nothing underneath reacts while the guide is up.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            next();
        }
        return true;
    }

    private void next() {
        order++;
        if (order < guides.size()) {
            loadBitmap();
            invalidate();
            if (listener != null) {
                listener.onNext(order);
            }
        } else {
            dismiss();
            if (listener != null) {
                listener.onFinish();
            }
        }
    }

    /**
     * Removes the overlay without calling the listener.
     */
    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public interface GuideListener {
        /**
         * Called after the last guide is tapped away.
         */
        void onFinish();

        /**
         * Called when the guide moves on to the view at the given index.
         */
        void onNext(int order);
    }
}
