/*
 * Stand-in for the com.vlibrary utility library (not served by any registry): small string
 * checks and date formatting.
 */
package com.vlibrary.util;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public final class StringUtils {

    private static final Pattern EMAIL =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    private StringUtils() {
    }

    /** True for null or a zero-length text. */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** True for a null view or one whose text is empty. */
    public static boolean isEmpty(TextView view) {
        return view == null || isEmpty(view.getText());
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isSpace(String s) {
        if (s == null) return true;
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }

    /** True when the text looks like an e-mail address, name@domain.tld. */
    public static boolean isEmail(CharSequence s) {
        return s != null && EMAIL.matcher(s.toString().trim()).matches();
    }

    /** Formats a millisecond time with the pattern, in the device's time zone. */
    public static String getDateTime(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
