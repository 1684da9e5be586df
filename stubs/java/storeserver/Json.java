// Stand-in for the shop's connector module (not the real module): a small local server used for running and
// testing the app here. Small helpers to read and build Gson JSON trees.
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class Json {

    private Json() {
    }

    /** Builds an object from key/value pairs; values may be JsonElements, strings, numbers, booleans or null. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], el(keysAndValues[i + 1]));
        }
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object item : (Iterable<?>) v) {
                a.add(el(item));
            }
            return a;
        }
        throw new IllegalArgumentException("not a JSON value: " + v.getClass());
    }

    static JsonArray arr(Iterable<?> items) {
        return (JsonArray) el(items);
    }

    /** The value under key, or null when it is missing or JSON null. */
    static JsonElement get(JsonObject o, String key) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e;
    }

    static long l(JsonObject o, String key) {
        return l(o, key, 0L);
    }

    static long l(JsonObject o, String key, long def) {
        return toLong(get(o, key), def);
    }

    static double d(JsonObject o, String key) {
        return toDouble(get(o, key), 0d);
    }

    static boolean b(JsonObject o, String key) {
        return toBool(get(o, key), false);
    }

    static String s(JsonObject o, String key) {
        return s(o, key, "");
    }

    static String s(JsonObject o, String key, String def) {
        JsonElement e = get(o, key);
        return e == null ? def : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Nullable number: null when missing. */
    static Long lOrNull(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e == null ? null : toLong(e, 0L);
    }

    static JsonObject o(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The array under key, created (and stored) when missing. */
    static JsonArray a(JsonObject o, String key) {
        JsonElement e = get(o, key);
        if (e != null && e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        JsonArray a = new JsonArray();
        o.add(key, a);
        return a;
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                if (e.isJsonObject()) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }

    static List<JsonObject> objects(JsonObject o, String key) {
        return objects(a(o, key));
    }

    /** Ids from an array of numbers or a comma separated string ("1,2,3"). */
    static List<Long> longs(JsonElement e) {
        List<Long> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (item.isJsonPrimitive()) {
                    out.add(toLong(item, 0L));
                } else if (item.isJsonObject()) {
                    // a list of objects: take their id
                    JsonObject io = item.getAsJsonObject();
                    for (String k : io.keySet()) {
                        if (k.endsWith("id")) {
                            out.add(toLong(io.get(k), 0L));
                            break;
                        }
                    }
                }
            }
            return out;
        }
        if (e.isJsonPrimitive()) {
            for (String part : e.getAsString().split("[,; ]")) {
                if (!part.trim().isEmpty()) {
                    try {
                        out.add(Long.parseLong(part.trim()));
                    } catch (NumberFormatException ignored) {
                        // not an id
                    }
                }
            }
        }
        return out;
    }

    static long toLong(JsonElement e, long def) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return def;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean() ? 1 : 0;
        }
        try {
            return p.isNumber() ? p.getAsNumber().longValue() : (long) Double.parseDouble(p.getAsString().trim());
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    static double toDouble(JsonElement e, double def) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return def;
        }
        try {
            return e.getAsJsonPrimitive().isBoolean() ? def : Double.parseDouble(e.getAsString().trim().replace(',', '.'));
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    static boolean toBool(JsonElement e, boolean def) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return def;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        String s = p.getAsString().trim();
        return s.equals("1") || s.equalsIgnoreCase("true") || s.equalsIgnoreCase("yes");
    }

    static JsonObject find(JsonArray a, String idKey, long id) {
        for (JsonObject o : objects(a)) {
            if (l(o, idKey) == id) {
                return o;
            }
        }
        return null;
    }

    static boolean remove(JsonArray a, String idKey, long id) {
        for (int i = 0; i < a.size(); i++) {
            JsonElement e = a.get(i);
            if (e.isJsonObject() && l(e.getAsJsonObject(), idKey) == id) {
                a.remove(i);
                return true;
            }
        }
        return false;
    }

    static boolean containsLong(JsonArray a, long v) {
        for (JsonElement e : a) {
            if (toLong(e, Long.MIN_VALUE) == v) {
                return true;
            }
        }
        return false;
    }

    static void removeLong(JsonArray a, long v) {
        for (int i = a.size() - 1; i >= 0; i--) {
            if (toLong(a.get(i), Long.MIN_VALUE) == v) {
                a.remove(i);
            }
        }
    }

    /** "created_at" -> "createdAt": the key a Gson field without @SerializedName would get. */
    static String camel(String key) {
        StringBuilder sb = new StringBuilder();
        boolean up = false;
        for (char c : key.toCharArray()) {
            if (c == '_') {
                up = true;
            } else {
                sb.append(up ? Character.toUpperCase(c) : c);
                up = false;
            }
        }
        return sb.toString();
    }
}
