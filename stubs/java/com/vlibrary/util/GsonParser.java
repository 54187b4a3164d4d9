/*
 * Stand-in for the com.vlibrary utility library (not served by any registry): Gson parsing of
 * server JSON into beans, lists of beans, trees and string maps. Null or empty text gives null
 * (beans, trees) or an empty list/map; malformed JSON throws Gson's JsonSyntaxException.
 */
package com.vlibrary.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GsonParser {

    private static final GsonParser INSTANCE = new GsonParser();

    private final Gson gson = new Gson();

    private GsonParser() {
    }

    public static GsonParser getInstance() {
        return INSTANCE;
    }

    public <T> T getBean(String json, Class<T> type) {
        if (isBlank(json)) return null;
        return gson.fromJson(json, type);
    }

    /** Each element of a JSON array parsed as the given type. */
    public <T> List<T> getBeanList(String json, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (isBlank(json)) return list;
        JsonElement root = JsonParser.parseString(json);
        if (!root.isJsonArray()) return list;
        for (JsonElement element : root.getAsJsonArray()) {
            list.add(gson.fromJson(element, type));
        }
        return list;
    }

    public JsonObject getJsonObject(String json) {
        if (isBlank(json)) return null;
        return JsonParser.parseString(json).getAsJsonObject();
    }

    public JsonArray getJsonArray(String json) {
        if (isBlank(json)) return null;
        return JsonParser.parseString(json).getAsJsonArray();
    }

    /** A JSON object's fields as strings: primitives by value, objects and arrays as JSON text. */
    public HashMap<String, String> getMapFromJson(String json) {
        HashMap<String, String> map = new HashMap<>();
        if (isBlank(json)) return map;
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonNull()) {
                map.put(entry.getKey(), null);
            } else if (value.isJsonPrimitive()) {
                map.put(entry.getKey(), value.getAsString());
            } else {
                map.put(entry.getKey(), value.toString());
            }
        }
        return map;
    }

    private static boolean isBlank(String json) {
        return json == null || json.trim().isEmpty();
    }
}
