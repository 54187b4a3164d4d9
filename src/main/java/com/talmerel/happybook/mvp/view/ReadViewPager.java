/*
 * ViewPager for the reader that reports a tap in the middle of the screen to a TapListener. Both
 * constructors call init, which sizes the tap zone from the screen dimensions once. onTouchEvent
 * stores the ACTION_DOWN position. On ACTION_UP, if that position lies in the zone, it calls
 * onCenterTap and consumes the event. Otherwise the normal paging touch handling runs.
 */
package com.talmerel.happybook.mvp.view;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.vlibrary.util.ScreenUtils;

public class ReadViewPager extends ViewPager {
    int screenWidth ;
    int screenHeight ;
    PointF touchPoint = new PointF();
    private RectF tapZone;
    private TapListener callback;
    public ReadViewPager(Context context) {
        super(context);
        init(context);
    }

    /**
     * On a 1080 by 1920 screen, the zone spans x from 360 to 719.28 and y from 640 to about
     * 1279.87. The left and top edges use integer division.
     */
    public void init(Context context){
         screenHeight = ScreenUtils.getScreenHeight(context);
         screenWidth = ScreenUtils.getScreenWidth(context);
        // Middle third of the screen; a tap there is reported to the callback
        tapZone = new RectF(
                screenWidth / 3, screenHeight / 3,
                screenWidth * 0.666f, screenHeight * 0.6666f
                );
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchPoint.x = event.getX();
                touchPoint.y = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                // Only the point stored at ACTION_DOWN is tested. The coordinates of the up event
                // itself are not read.
                if (tapZone.contains(touchPoint.x, touchPoint.y)) {
                    if(callback != null){
                        callback.onCenterTap();
                    }
                    return true; // 消费掉，不传给 ViewPager
                }
                break;
        }

        return super.onTouchEvent(event);
    }
    public void setCallback(TapListener callback){
        this.callback = callback;
    }

    public ReadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init( context);
    }
    public interface TapListener{
        void onCenterTap();
        void onPrevious();
        void onNext();
    }
}
