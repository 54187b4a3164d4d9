package com.talmerel.happybook.views;

import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.NonNull;

/**
 * Sets the text size in dp, like AbsoluteSizeSpan with dip true, and makes the text bold.
 */
public class SizeSpanWithBold extends AbsoluteSizeSpan {

    public SizeSpanWithBold(int size) {
        super(size, true);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setFakeBoldText(true);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint ds) {
        super.updateMeasureState(ds);
        // Bold glyphs are wider, so measuring must see the same flag as drawing.
        ds.setFakeBoldText(true);
    }
}
