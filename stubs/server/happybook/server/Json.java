/*
 * Stands in for the app's server (which cannot be had): small helpers that build the JSON data
 * of its answers.
 */
package happybook.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class Json {

    static final Gson GSON = new Gson();

    private Json() {
    }

    /** An object from name, value pairs: obj("id", 1, "name", "x"). A null value is left out. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            put(o, (String) pairs[i], pairs[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String name, Object value) {
        if (value == null) return;
        o.add(name, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** Items of page pageIndex (from 1) with pageSize items a page; a page past the end is empty. */
    static <T> List<T> page(List<T> items, int pageIndex, int pageSize) {
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        if (pageSize <= 0 || from >= items.size()) return items.subList(0, 0);
        return items.subList(from, Math.min(items.size(), from + pageSize));
    }
}
