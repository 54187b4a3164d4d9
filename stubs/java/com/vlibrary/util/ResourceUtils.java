/*
 * Stand-in for the com.vlibrary utility library (not served by any registry): reading an asset
 * as text.
 */
package com.vlibrary.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class ResourceUtils {

    private ResourceUtils() {
    }

    /** The asset's content as UTF-8 text, or null if it cannot be read. */
    public static String readAssets2String(String assetsFilePath, Context context) {
        try (InputStream in = context.getAssets().open(assetsFilePath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
