package com.talmerel.happybook.util.sls;

import android.os.Bundle;

import java.util.HashMap;

/**
 * The extras a screen was opened with, as text, for the page report (Gson writes it as a JSON
 * object). Only strings, numbers and booleans are kept; a null bundle gives no entries.
 */
public class PageExtraBean extends HashMap<String, String> {

    public PageExtraBean(Bundle extras) {
        if (extras == null) {
            return;
        }
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean) {
                put(key, value.toString());
            }
        }
    }
}
