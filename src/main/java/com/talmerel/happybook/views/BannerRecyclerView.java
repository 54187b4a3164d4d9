/*
 * RecyclerView subclass whose onTouchEvent runs the inherited touch handling but always returns
 * true. Every touch event delivered to it therefore counts as handled, whatever the superclass
 * decided.
 */
package com.talmerel.happybook.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class BannerRecyclerView extends RecyclerView {
    public BannerRecyclerView(@NonNull @NotNull Context context) {
        super(context);
    }

    public BannerRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The super call keeps the inherited touch handling; only its return value is discarded.
        super.onTouchEvent(e);
        // 始终消费触摸事件
        return true;
    }
}
