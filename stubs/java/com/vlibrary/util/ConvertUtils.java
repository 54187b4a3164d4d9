/*
 * Stand-in for the com.vlibrary utility library (not served by any registry): unit and byte
 * conversions. The forms without a Context use the system display metrics.
 */
package com.vlibrary.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.nio.charset.StandardCharsets;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(float dp) {
        return dp2px(Resources.getSystem().getDisplayMetrics(), dp);
    }

    public static int dp2px(Context context, float dp) {
        return dp2px(context.getResources().getDisplayMetrics(), dp);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** Decodes UTF-8 bytes; null gives "". */
    public static String bytes2String(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    private static int dp2px(DisplayMetrics metrics, float dp) {
        return (int) (dp * metrics.density + 0.5f);
    }
}
