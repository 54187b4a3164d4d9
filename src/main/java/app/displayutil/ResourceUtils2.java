/*
 * Small conversions against a Resources object: a right-to-left layout check, and dp or sp to
 * whole pixels.
 */
package app.displayutil;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

public class ResourceUtils2 {
    @TargetApi(17)
    public static boolean isRtl(Resources resources) {
        return resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static int dpToPx(Resources resources, float dp) {
        // The cast truncates: density 2.75 times 10dp gives 27.5, which is returned as 27.
        return (int) (resources.getDisplayMetrics().density * dp);
    }

    public static int spToPx(Resources resources, float sp) {
        // Follows the user's font scale, then truncates.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.getDisplayMetrics());
    }
}
