package com.talmerel.happybook.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.talmerel.happybook.R;

/**
 * TextView whose compound drawables take the size from the drawableWidth and drawableHeight
 * attributes instead of their intrinsic size. Without either attribute it is a plain TextView.
 */
public class TextViewDrawable extends AppCompatTextView {

    private int drawableWidth;
    private int drawableHeight;

    public TextViewDrawable(Context context) {
        super(context);
    }

    public TextViewDrawable(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TextViewDrawable);
        drawableWidth = array.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableWidth, 0);
        drawableHeight = array.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableHeight, 0);
        array.recycle();
        // The drawables from the layout were set by the super constructor, before the sizes above
        // were known, so they are set again now.
        Drawable[] relative = getCompoundDrawablesRelative();
        if (relative[0] != null || relative[2] != null) {
            setCompoundDrawablesRelative(relative[0], relative[1], relative[2], relative[3]);
        } else {
            Drawable[] drawables = getCompoundDrawables();
            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(resize(left), resize(top), resize(right), resize(bottom));
    }

    @Override
    public void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(resize(start), resize(top), resize(end), resize(bottom));
    }

    private Drawable resize(Drawable drawable) {
        if (drawable == null || (drawableWidth <= 0 && drawableHeight <= 0)) {
            return drawable;
        }
        int width = drawableWidth;
        int height = drawableHeight;
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // A missing side follows the aspect ratio, or copies the other side when the drawable has
        // no intrinsic size (a colour, for example).
        if (width <= 0) {
            width = intrinsicHeight > 0 && intrinsicWidth > 0 ? height * intrinsicWidth / intrinsicHeight : height;
        } else if (height <= 0) {
            height = intrinsicWidth > 0 && intrinsicHeight > 0 ? width * intrinsicHeight / intrinsicWidth : width;
        }
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }
}
