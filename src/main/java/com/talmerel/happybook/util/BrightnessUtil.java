/*
 * Static helpers that read and change screen brightness at two levels. One level is the
 * system-wide setting, read and written through Settings.System with a ContentResolver. The other
 * is the current window only, set through WindowManager.LayoutParams.screenBrightness, which
 * overrides the system level while that window is shown.
 */
package com.talmerel.happybook.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

/**
 * 屏幕亮度调节工具类
 */

public class BrightnessUtil {

    /**
     * 开启亮度自动调节
     */
    public static void startAutoBrightness(Activity activity) {

        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);

    }

    /**
     * 关闭亮度自动调节
     */
    public static void stopAutoBrightness(Activity activity) {

        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);

    }


    /**
     * 获得当前屏幕亮度的模式
     * SCREEN_BRIGHTNESS_MODE_AUTOMATIC=1 为自动调节屏幕亮度
     * SCREEN_BRIGHTNESS_MODE_MANUAL=0 为手动调节屏幕亮度
     */
    public static boolean isAutoBrightness(ContentResolver contentResolver) {
        boolean automicBrightness = false;
        try {
            // getInt without a default throws SettingNotFoundException when the mode has never
            // been set. In that case the method falls through and reports manual mode (false).
            automicBrightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return automicBrightness;
    }

    public static int getScreenBrightness(Activity activity) {
        int nowBrightnessValue = 0;
        ContentResolver resolver = activity.getContentResolver();
        try {
            // The default of 125 is returned when the setting is missing. Any exception also
            // yields 125.
            nowBrightnessValue = android.provider.Settings.System.getInt(
                    resolver, Settings.System.SCREEN_BRIGHTNESS, 125);
        } catch (Exception e) {
            e.printStackTrace();
            return 125;
        }
        // Caps the value at 255, so a stored 300 becomes 255. Negative values pass through
        // unchanged.
        return nowBrightnessValue >= 255 ? 255 : nowBrightnessValue;
    }

    /**
     * 设置完亮度之后 保存调节好的亮度
     */
    public static void saveBrightness(ContentResolver contentResolver, int brightness) {

        Uri uri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);

        Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightness);

        // Notifies observers registered on the brightness URI, after the new value has been
        // written.
        contentResolver.notifyChange(uri, null);

    }

    /**
     * 调节当前窗口亮度
     *
     * @param brightness 0 - 255，-1表示亮度由系统调控
     */
    public static void setBrightness(Activity activity, int brightness) {

        Window localWindow = activity.getWindow();

        WindowManager.LayoutParams localLayoutParams = localWindow
                .getAttributes();

        // -1 maps to BRIGHTNESS_OVERRIDE_NONE, handing this window back to the system brightness.
        if (brightness == -1) { // 如果设置-1 则亮度即为系统亮度

            localLayoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;

        } else {

            // Zero and negatives become 1, so the window never gets an override of exactly 0.0.
            // Values above 255 are not capped and give a ratio above 1.
            if (brightness <= 0)// 亮度最小为1
                brightness = 1;
            // Converts from the 0-255 scale to 0-1; for example, 128 becomes 128 / 255 ≈ 0.502.
            float f = brightness / 255.0F;
            localLayoutParams.screenBrightness = f;

        }

        // The changed params take effect only once they are passed back to the window.
        localWindow.setAttributes(localLayoutParams);
    }

    /**
     * 调节当前窗口亮度
     *
     * @param brightness             0 - 1  -1表示亮度由系统调控
     */
    public static void setBrightness(Activity act, float brightness) {
        WindowManager.LayoutParams lp = act.getWindow().getAttributes();
        // Written without clamping. -1 equals BRIGHTNESS_OVERRIDE_NONE, so it restores system
        // control.
        lp.screenBrightness = brightness;
        act.getWindow().setAttributes(lp);
    }


}
