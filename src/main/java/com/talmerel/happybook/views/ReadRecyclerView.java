package com.talmerel.happybook.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for the reader's scrolling mode. Reading pages never animate in or out, so item
 * animations are off.
 */
public class ReadRecyclerView extends RecyclerView {

    public ReadRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ReadRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReadRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setItemAnimator(null);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
}
