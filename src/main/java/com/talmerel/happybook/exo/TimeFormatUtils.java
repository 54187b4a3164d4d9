package com.talmerel.happybook.exo;

import java.util.Locale;

/**
 * Formats play times for the controls.
 */
public final class TimeFormatUtils {

    private TimeFormatUtils() {
    }

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from one hour up; negative times count as 0. For
     * example 75000 gives "01:15" and 3725000 gives "1:02:05".
     */
    public static String formatTime(int timeMs) {
        int totalSeconds = Math.max(timeMs, 0) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
