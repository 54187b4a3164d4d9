package com.talmerel.happybook.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView placed inside a scrolling parent such as a NestedScrollView. It measures tall
 * enough for all its items and leaves scrolling to the parent.
 */
public class NestRecyclerView extends RecyclerView {

    public NestRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public NestRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A scrolling parent measures its child with an unbounded height; AT_MOST with a very
        // large size makes the list take the height of all its items. Shifted right by 2 because
        // the top two bits hold the measure mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
