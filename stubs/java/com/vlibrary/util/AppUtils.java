/*
 * Stand-in for the com.vlibrary utility library (not served by any registry): the app's version
 * from the PackageManager, and the request signature.
 */
package com.vlibrary.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AppUtils {

    /** Salt appended to the signed text; the stand-in server uses the same constant. */
    public static final String API_SECRET_SALT = "happybook-api-secret";

    private AppUtils() {
    }

    /** versionCode from the manifest, -1 if the package cannot be read. */
    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? -1 : info.versionCode;
    }

    /** versionName from the manifest, "" if the package cannot be read. */
    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * Signs the form fields of a request: keys sorted by String order, joined as
     * "k1=v1&k2=v2..." (a null value as empty), then API_SECRET_SALT appended, and the MD5 of
     * those UTF-8 bytes in lowercase hex. For {b=2, a=1}: md5("a=1&b=2" + salt).
     * The map must not yet hold the "sign" field itself.
     */
    public static String generateApiSecret(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            if (text.length() > 0) text.append('&');
            String value = params.get(key);
            text.append(key).append('=').append(value == null ? "" : value);
        }
        text.append(API_SECRET_SALT);
        return md5Hex(text.toString());
    }

    private static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
