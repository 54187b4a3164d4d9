/*
 * Stand-in for the com.vlibrary utility library (not served by any registry): a device id.
 */
package com.vlibrary.util;

import android.content.Context;
import android.provider.Settings;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * Apps cannot read the IMEI on current Android, so this gives the device's ANDROID_ID
     * (stable per app signing key and user), or "" when there is none.
     */
    public static String getIMEI(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
