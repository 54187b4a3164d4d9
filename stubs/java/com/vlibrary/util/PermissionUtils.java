/*
 * Stand-in for the com.vlibrary utility library (not served by any registry): runtime
 * permission requests with a callback. The activity must pass its onRequestPermissionsResult
 * on to onRequestPermissionsResult here for the callback of a request that showed the system
 * prompt to run.
 */
package com.vlibrary.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PermissionUtils {

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied(String[] deniedPermissions);
    }

    private static final Map<Integer, OnPermissionListener> PENDING = new HashMap<>();

    private PermissionUtils() {
    }

    /**
     * Calls onPermissionGranted at once when every permission is already held; otherwise asks
     * for the missing ones and keeps the listener for the result under requestCode.
     */
    public static void requestPermissions(Activity activity, int requestCode, String[] permissions,
                                          OnPermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) listener.onPermissionGranted();
            return;
        }
        if (listener != null) PENDING.put(requestCode, listener);
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    /** Delivers a permission result to the listener kept for requestCode, once. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        OnPermissionListener listener = PENDING.remove(requestCode);
        if (listener == null) return;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty() && permissions.length > 0) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied(denied.toArray(new String[0]));
        }
    }

    /** Forgets every listener still waiting for a result. */
    public static void clear() {
        PENDING.clear();
    }
}
