package com.talmerel.happybook.util.notchtools;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.talmerel.happybook.util.SystemProperitiesProxy;

import java.lang.reflect.Method;

/**
 * Tells whether the screen has a notch (display cutout).
 */
public class NotchUtil {

    /**
     * Asks the maker's own API on Huawei, Xiaomi, Oppo and vivo phones; elsewhere, on Android 9
     * and later, the cutout of the activity's window once it is attached.
     */
    public static boolean hasNotchInScreen(Context context) {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        if (maker.contains("huawei") || maker.contains("honor")) {
            return invokeBoolean(context, "com.huawei.android.util.HwNotchSizeUtil", "hasNotchInScreen");
        }
        if (maker.contains("xiaomi")) {
            return "1".equals(SystemProperitiesProxy.getString(context, "ro.miui.notch"));
        }
        if (maker.contains("oppo")) {
            return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        }
        if (maker.contains("vivo")) {
            // 0x20 asks whether the screen has a notch.
            return invokeBoolean(context, "android.util.FtFeature", "isFeatureSupport", 0x20);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context instanceof Activity) {
            View decor = ((Activity) context).getWindow().getDecorView();
            WindowInsets insets = decor.getRootWindowInsets();
            return insets != null && insets.getDisplayCutout() != null;
        }
        return false;
    }

    private static boolean invokeBoolean(Context context, String className, String methodName, int... args) {
        try {
            Class<?> type = context.getClassLoader().loadClass(className);
            Object result;
            if (args.length == 0) {
                result = type.getMethod(methodName).invoke(null);
            } else {
                Method method = type.getMethod(methodName, int.class);
                result = method.invoke(null, args[0]);
            }
            return Boolean.TRUE.equals(result);
        } catch (Exception e) {
            return false;
        }
    }
}
