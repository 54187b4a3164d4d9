/*
 * A FrameLayout that accepts every touch event reaching its own onTouchEvent. Touches its children
 * do not take therefore stop here and do not pass on to views behind it.
 */
package com.talmerel.happybook.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TouchEventConsumerLayout extends FrameLayout {
    public TouchEventConsumerLayout(@NonNull Context context) {
        super(context);
    }

    public TouchEventConsumerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchEventConsumerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchEventConsumerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning true for every action, including the initial down, makes the rest of that gesture
     * keep coming to this layout.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
