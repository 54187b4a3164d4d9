package com.talmerel.happybook.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.vlibrary.util.ConvertUtils;

/**
 * ImageView for book covers that casts a soft shadow below its image. The shadow is drawn in the
 * padding, so a view without padding gets 4dp on the sides and more at the bottom.
 */
public class ShadowImageView extends AppCompatImageView {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShadowImageView(Context context) {
        this(context, null);
    }

    public ShadowImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int shadowSize = ConvertUtils.dp2px(context, 4);
        shadowPaint.setColor(Color.WHITE);
        shadowPaint.setShadowLayer(shadowSize, 0, shadowSize / 2f, 0x40000000);
        // Shadow layers on shapes are only drawn by the software pipeline on older devices.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0 && getPaddingBottom() == 0) {
            setPadding(shadowSize, shadowSize / 2, shadowSize, shadowSize * 3 / 2);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shadow is cast by a rectangle under the image area, so an empty view draws nothing.
        if (getDrawable() != null) {
            canvas.drawRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom(), shadowPaint);
        }
        super.onDraw(canvas);
    }
}
