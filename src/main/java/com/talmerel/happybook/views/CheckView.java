/*
 * Image view that switches between two drawable resources read from its CheckView styleable. It
 * shows the normal image by default, and after check(true) it shows the checked image tinted with
 * a fixed opaque colour. The checked flag is stored but only affects which image is shown.
 */
package com.talmerel.happybook.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.talmerel.happybook.R;

public class CheckView extends AppCompatImageView {
    int resChecked;
    int resNormal;
    boolean checked;

    public CheckView(Context context) {
        super(context, null);
    }

    public CheckView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CheckView);
        // Index 0 is read as the checked image and index 1 as the normal one; a missing attribute
        // leaves -1.
        resChecked = array.getResourceId(0, -1);
        resNormal = array.getResourceId(1, -1);
        array.recycle();
        setImageResource(resNormal);
    }

    public void check(boolean checked) {
        this.checked = checked;
        if (checked) {
            // mutate gives this drawable its own state, so the tint does not spread to other users
            // of the same resource.
            Drawable drawable = DrawableCompat.wrap(getResources().getDrawable(resChecked)).mutate();
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            DrawableCompat.setTint(drawable, 0xFFFC725F);
            setImageDrawable(drawable);
        } else {
            setImageResource(resNormal);
        }
    }
}
