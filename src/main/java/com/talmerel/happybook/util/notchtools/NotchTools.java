package com.talmerel.happybook.util.notchtools;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.talmerel.happybook.util.notchtools.helper.NotchStatusBarUtils;

/**
 * Full-screen layout on screens with or without a notch.
 */
public class NotchTools {

    private static final NotchTools INSTANCE = new NotchTools();

    public static NotchTools getFullScreenTools() {
        return INSTANCE;
    }

    /**
     * Lays the activity out under a transparent status bar and, on Android 9 and later, into the
     * notch area too. The status bar stays visible.
     */
    public void fullScreenUseStatus(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
        }
        NotchStatusBarUtils.setStatusBarTransparent(window, null);
    }

    public boolean isNotchScreen(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets insets = window.getDecorView().getRootWindowInsets();
            if (insets != null) {
                return insets.getDisplayCutout() != null;
            }
        }
        return NotchUtil.hasNotchInScreen(window.getContext());
    }

    /**
     * Height of the notch in pixels: the cutout's top inset on Android 9 and later, otherwise the
     * status bar height on a notched screen; 0 without a notch.
     */
    public int getNotchHeight(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets insets = window.getDecorView().getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout != null) {
                return cutout.getSafeInsetTop();
            }
        }
        return isNotchScreen(window) ? NotchStatusBarUtils.getStatusBarHeight(window.getContext()) : 0;
    }
}
