/*
 * A TextView whose background is wrapped in a ripple by RippleDrawableHelper.wrapWithRipple, using
 * a color read from the RippleTextView styleable.
 */
package com.talmerel.happybook.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.talmerel.happybook.R;

public class RippleTextView extends TextView {
    /**
     * Ripple color used when the view is created in code or the layout gives no attribute.
     */
    private int rippleColor = 0x40000000;
    public RippleTextView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after XML inflation, so the background set in the layout is already in place and
        // can be wrapped.
        setRippleDrawable(getBackground());
    }

    public void setRippleDrawable(Drawable backDrawable){
        setBackground(RippleDrawableHelper.wrapWithRipple(getContext(),backDrawable,rippleColor));
    }

    public RippleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleTextView);
        // Index 0 is the first attribute declared in the RippleTextView styleable.
        rippleColor = typedArray.getColor(0,0x40000000);
        typedArray.recycle();
    }

    public void setRippleDrawable(@DrawableRes int backgroundRes){
        Drawable drawable = getResources().getDrawable(backgroundRes);
        setBackground(RippleDrawableHelper.wrapWithRipple(getContext(),drawable,rippleColor));
    }
}
