/*
 * Stand-in for the com.vlibrary utility library (not served by any registry): folder size.
 */
package com.vlibrary.util;

import java.io.File;
import java.util.Locale;

public final class FileUtils {

    private FileUtils() {
    }

    /** Total size of the files under dir, e.g. "0B", "12.50KB", "3.20MB"; "0B" for a missing dir. */
    public static String getDirSize(File dir) {
        double size = length(dir);
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0 ? (long) size + "B" : String.format(Locale.US, "%.2f%s", size, units[unit]);
    }

    private static long length(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += length(child);
            }
        }
        return total;
    }
}
