/*
 * Draws a list of already-split text lines top to bottom with one paint, and sets its own height
 * to fit them. Callers supply lines with setData and spacing with setLineSpace. onMeasure and
 * onDraw both read these fields and the paint's text size, so the measured height matches the rows
 * drawn, with two extra row heights reserved when isLastPage is set.
 */
package com.talmerel.happybook.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.vlibrary.util.ConvertUtils;
import com.talmerel.happybook.util.ArrayUtils;
import com.talmerel.happybook.views.read.BookConfig;

import java.util.List;

/**
 * 竖向文字页面显示view
 */
public class VerticalPageView extends View {

    private Paint mPaint;
    private List<String> lines;

    public VerticalPageView(Context context) {
        this(context, null);
    }

    public boolean isLastPage;

    public VerticalPageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int fontSize = BookConfig.getInstance().getFontSize();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setTextSize(ConvertUtils.dp2px(context, fontSize));
        mPaint.setColor(0xff333333);
        initConfig();
    }

    private void initConfig() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!ArrayUtils.isEmpty(lines)) {

            // The first baseline sits one text size down; with size 40 and lineSpace 10, the
            // baselines fall at 40, 90 and 140.
            float y = mPaint.getTextSize();
            for (int i = 0; i < lines.size(); i++) {
                String text = lines.get(i);
                canvas.drawText(text, 0, y, mPaint);
                y += mPaint.getTextSize() + lineSpace;
            }
        }

    }

    public void setData(List<String> lines) {
        this.lines = lines;
    }

    private float lineSpace;

    public void setLineSpace(float lineSpaceY) {
        this.lineSpace = lineSpaceY;
    }

    public void setFontSize(float fontSize) {
        // Only applies the size once the paint has been created.
        if (mPaint != null) mPaint.setTextSize(ConvertUtils.dp2px(getContext(), fontSize));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int allHeight = 0;
        if (!ArrayUtils.isEmpty(lines)) {
            for (int i = 0; i < lines.size(); i++) {
                // Each compound add truncates to int. Three lines at 40 + 10 give 150, and
                // isLastPage then adds 100, for 250.
                allHeight += mPaint.getTextSize() + lineSpace;
            }
        }
        if (isLastPage) {
            allHeight += (mPaint.getTextSize() + lineSpace) * 2;
        }
        // Keeps the width from super.onMeasure and replaces only the height.
        setMeasuredDimension(getMeasuredWidth(), allHeight);
    }
}
