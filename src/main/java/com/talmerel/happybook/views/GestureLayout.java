package com.talmerel.happybook.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.vlibrary.util.ConvertUtils;

/**
 * LinearLayout that watches the touches passing through it and reports a mostly horizontal fling
 * to its listener, for example to switch tabs. The touches still reach the children unchanged.
 */
public class GestureLayout extends LinearLayout {

    private final GestureDetector detector;
    private final int minFlingDistance;
    private GestureListener listener;

    public GestureLayout(Context context) {
        this(context, null);
    }

    public GestureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        minFlingDistance = ConvertUtils.dp2px(context, 60);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || e2 == null || listener == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                // Only a fling that travels far enough and more sideways than up or down counts,
                // so vertical list scrolling never switches.
                if (Math.abs(dx) > minFlingDistance && Math.abs(dx) > Math.abs(dy) * 2) {
                    listener.onFling(dx < 0);
                    return true;
                }
                return false;
            }
        });
    }

    public void setListener(GestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        detector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public interface GestureListener {
        /**
         * @param isLeftScroll true when the finger moved to the left
         */
        void onFling(boolean isLeftScroll);
    }
}
