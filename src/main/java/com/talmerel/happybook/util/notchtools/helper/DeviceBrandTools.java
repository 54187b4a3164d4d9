package com.talmerel.happybook.util.notchtools.helper;

import android.os.Build;

import com.talmerel.happybook.App;
import com.talmerel.happybook.util.SystemProperitiesProxy;

/**
 * Tells which phone maker's system the app runs on.
 */
public class DeviceBrandTools {

    private static final DeviceBrandTools INSTANCE = new DeviceBrandTools();

    public static DeviceBrandTools getInstance() {
        return INSTANCE;
    }

    public boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER) || "vivo".equalsIgnoreCase(Build.BRAND);
    }

    /**
     * Whether the system is Xiaomi's MIUI, which sets its version property.
     */
    public boolean isMiui() {
        String version = SystemProperitiesProxy.getString(App.getInstance(), "ro.miui.ui.version.name");
        return version != null && !version.isEmpty();
    }
}
