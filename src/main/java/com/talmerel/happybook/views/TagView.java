/*
 * Measures and draws a one-line text label with an optional background fill and border. Text comes
 * in through setOriginText, which may convert it before storing it. Every style setter updates a
 * paint or field and calls invalidate, adding requestLayout where the change alters the measured
 * size. onMeasure sizes the view from the text width and font height plus padding and border on
 * each side; onDraw fills and strokes a rounded rectangle over the whole view and centres the text
 * inside it.
 */
package com.talmerel.happybook.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.SPUtils;
import com.talmerel.happybook.App;

import TextTools.Converter;

/**
 * Small label: one line of text inside a rounded border, sized to its text. Sizes are in px.
 */
public class TagView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Transparent by default, so only the border and text show until a background colour is set.
     */
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private String text = "";
    /**
     * Counted on every side in the measured size and used as the stroke width; 0 hides the border.
     */
    private float borderWidth;
    private float borderRadius;
    private int horizontalPadding;
    private int verticalPadding;

    public TagView(Context context) {
        // The cast selects the AttributeSet constructor, since a bare null would match both it and
        // the String one.
        this(context, (AttributeSet) null);
    }

    public TagView(Context context, String text) {
        this(context, (AttributeSet) null);
        // Without this call the tag starts with empty text.
        setOriginText(text);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderWidth = ConvertUtils.dp2px(context, 1);
        borderRadius = ConvertUtils.dp2px(context, 2);
        horizontalPadding = ConvertUtils.dp2px(context, 4);
        verticalPadding = ConvertUtils.dp2px(context, 1);
        // Text size is in sp, so it follows the system font scale, while padding and border are in
        // dp.
        textPaint.setTextSize(ConvertUtils.sp2px(context, 10));
        textPaint.setColor(0xFFFD9327);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(0xFFFD9327);
        backgroundPaint.setColor(Color.TRANSPARENT);
    }

    /**
     * Sets the text as written; it is shown in traditional Chinese when the "youshu_prefer_lang"
     * preference is 1, the default, like TraditionalTextView. Null shows an empty tag.
     */
    public void setOriginText(String originText) {
        String shown = originText == null ? "" : originText;
        // The preference is read on every call, so a changed setting only affects text set
        // afterwards.
        int lang = SPUtils.getInstance(App.getInstance()).getInt("youshu_prefer_lang", 1);
        if (lang == 1) {
            // If conversion throws, the catch keeps the text as written.
            try {
                shown = Converter.getInstance().convert(shown);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        text = shown;
        // New text changes the width, so a new layout is requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setTagTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTagBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setTagBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        requestLayout();
        invalidate();
    }

    public void setBorderRadius(float borderRadius) {
        this.borderRadius = borderRadius;
        // The radius does not change the size, so only a redraw is needed.
        invalidate();
    }

    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
        requestLayout();
        invalidate();
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        requestLayout();
        invalidate();
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Example: text 20px wide, 4px horizontal padding and 1px border gives 20 + 2 × (4 + 1) =
        // 30px.
        int width = (int) Math.ceil(textPaint.measureText(text) + 2 * (horizontalPadding + borderWidth));
        // Ascent is negative, so descent minus ascent is the full glyph height; padding and border
        // are added above and below.
        int height = (int) Math.ceil(fm.descent - fm.ascent + 2 * (verticalPadding + borderWidth));
        // resolveSize keeps this size under WRAP_CONTENT but yields to a smaller AT_MOST limit or
        // an EXACTLY size, which may clip the text.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the rectangle's edge, so it is inset by half its width.
        float half = borderWidth / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        // The fill is drawn before the border so the stroke stays on top of it.
        canvas.drawRoundRect(rect, borderRadius, borderRadius, backgroundPaint);
        // Paint treats a stroke width of 0 as a one-pixel hairline, so a 0 width skips the stroke
        // altogether.
        if (borderWidth > 0) {
            canvas.drawRoundRect(rect, borderRadius, borderRadius, borderPaint);
        }
        // Centres the text both ways; the baseline sits below the centre by half the glyph
        // height measured from ascent to descent.
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float x = (getWidth() - textPaint.measureText(text)) / 2f;
        // Example: ascent −10 and descent 3 in a 20px-high view give 10 − (−7 / 2) = 13.5 as the
        // baseline.
        float y = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, x, y, textPaint);
    }
}
