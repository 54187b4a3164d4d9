/*
 * Builds RippleDrawable backgrounds that keep an existing background as content and draw a ripple
 * on touch. wrapWithRipple uses a single ripple color. The createRippleDrawable overloads take
 * their background from an argument, a resource or the view, use a pressed-state color list, and
 * all end in the Drawable overload. No method sets the result on a view.
 */
package com.talmerel.happybook.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

public class RippleDrawableHelper {
    public static Drawable createRippleDrawable(View view, @ColorInt int rippleColor) {
       // Passing null makes the Drawable overload fall back to the view's current background.
       return createRippleDrawable(view,rippleColor,(Drawable)null);
    }

    public static Drawable wrapWithRipple(Context mContext, Drawable backDrawable, @ColorInt int rippleColor) {
        // An existing ripple is not nested: its first layer is reused as content and rewrapped
        // with the new color, and with no mask the ripple is clipped to that content.
        if (backDrawable instanceof RippleDrawable){
            Drawable content = ((RippleDrawable) backDrawable).getDrawable(0);
            return new RippleDrawable(ColorStateList.valueOf(rippleColor),
                    content, null);
        } else if (backDrawable == null){
            // With no background, the content comes from a fixed resource id, and an opaque white
            // mask lets the ripple cover the whole bounds.
            return new RippleDrawable(ColorStateList.valueOf(rippleColor),
                    mContext.getResources().getDrawable(2131231293),new ColorDrawable(0xFFFFFFFF));
        } else {
            return new RippleDrawable(ColorStateList.valueOf(rippleColor),backDrawable, null);
        }
    }

    public static Drawable createRippleDrawable(View view, @ColorInt int rippleColor, @DrawableRes int backDrawableRes) {
        return createRippleDrawable(view,rippleColor,view.getContext().getResources().getDrawable(backDrawableRes));
    }

    public static Drawable createRippleDrawable(View view, @ColorInt int rippleColor, Drawable backDrawable) {
        // An explicit backDrawable takes priority over view.getBackground(), and the view itself
        // is left unchanged.
        Drawable drawable = backDrawable != null ? backDrawable : view.getBackground();
        if (drawable instanceof RippleDrawable){
            Drawable content = ((RippleDrawable) drawable).getDrawable(0);
            return new RippleDrawable(new ColorStateList(new int[][]{
                    {android.R.attr.state_pressed},{0}},
                    new int[]{rippleColor,Color.RED}),
                    content, null);
        } else if (drawable == null){
           // With no background at all, transparent content keeps the view see-through while the
           // white mask bounds the ripple to the view.
           return new RippleDrawable(new ColorStateList(new int[][]{
                    {android.R.attr.state_pressed},{0}},
                    new int[]{rippleColor,Color.RED}),
                   new ColorDrawable(Color.TRANSPARENT),new ColorDrawable(0xFFFFFFFF));
        } else {
            return new RippleDrawable(new ColorStateList(new int[][]{
                    {android.R.attr.state_pressed},{0}},
                    new int[]{rippleColor,Color.RED}),
                    drawable, null);
        }
    }
}
