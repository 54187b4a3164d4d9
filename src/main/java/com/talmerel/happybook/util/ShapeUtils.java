/*
 * Creates rounded-rectangle GradientDrawables for backgrounds: solid or outlined, with per-corner
 * radii, or with a state-dependent fill.
 */
package com.talmerel.happybook.util;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class ShapeUtils {
    public static GradientDrawable getRoundRectDrawable(int radius, int color, boolean isSolid, int stroke){
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        // A solid shape is filled with color and gets a zero-width stroke. An outlined shape gets
        // a transparent fill and a stroke of the given width, e.g. (8, red, false, 2) gives a
        // hollow 2-pixel red outline.
        drawable.setColor(isSolid ? color : Color.TRANSPARENT);
        drawable.setStroke(isSolid ? 0 : stroke,color);
        return drawable;
    }

    public static GradientDrawable getRoundRectDrawable(float radiusLeft, float radiusRight,
                                                        float radiusRightBottom, float radiusLeftBottom, int color, int stroke,int strokeColor){
        GradientDrawable drawable = new GradientDrawable();
        // setCornerRadii takes x,y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so each argument appears twice to give circular corners.
        drawable.setCornerRadii(new float[]{radiusLeft,radiusLeft,radiusRight,radiusRight,
        radiusRightBottom,radiusRightBottom,radiusLeftBottom,radiusLeftBottom});
        drawable.setColor(color);
        drawable.setStroke(stroke,strokeColor);
        return drawable;
    }

    public static GradientDrawable getRoundRectDrawable(int radius, ColorStateList colorStateList){
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        // A ColorStateList fill lets the shape change color with the view's state, for example
        // when pressed.
        drawable.setColor(colorStateList);
        return drawable;
    }
}
