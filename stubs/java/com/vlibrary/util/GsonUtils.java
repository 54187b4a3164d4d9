/*
 * Stand-in for the com.vlibrary utility library (not served by any registry): one shared Gson
 * for turning objects into JSON and back.
 */
package com.vlibrary.util;

import com.google.gson.Gson;

public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
