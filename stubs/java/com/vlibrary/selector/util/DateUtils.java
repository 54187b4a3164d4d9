/*
 * Stand-in for the com.vlibrary utility library's selector.util.DateUtils (not served by any
 * registry): day boundaries and durations, in the device's time zone.
 */
package com.vlibrary.selector.util;

import java.util.Calendar;
import java.util.Date;

public final class DateUtils {

    private DateUtils() {
    }

    /** Milliseconds of today's 00:00:00.000 local time. */
    public static long getTodayStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** True when the date falls on today's calendar day; false for null. */
    public static boolean isSameDay(Date date) {
        if (date == null) return false;
        Calendar now = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTime(date);
        return now.get(Calendar.ERA) == other.get(Calendar.ERA)
                && now.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Splits a duration in milliseconds into {days, hours, minutes, seconds}, e.g. 90061000 gives
     * {1, 1, 1, 1}. A negative duration counts as 0.
     */
    public static long[] calculateDifference(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        return new long[]{days, hours, minutes, seconds % 60};
    }
}
