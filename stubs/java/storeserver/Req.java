// Stand-in for the shop's connector module (not the real module): a small local server used for running and
// testing the app here. One call as the server reads it: the JSON body, uploaded files and the server's base URL.
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;

final class Req {

    /** A file part of a multipart/form-data body. */
    static final class FilePart {
        final String fieldName;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        FilePart(String fieldName, String fileName, String contentType, byte[] bytes) {
            this.fieldName = fieldName;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final String function;
    final JsonObject body;
    final Map<String, FilePart> files;
    final String baseUrl;
    private final Req parent;

    Req(String function, JsonObject body, Map<String, FilePart> files, String baseUrl) {
        this(function, body, files, baseUrl, null);
    }

    private Req(String function, JsonObject body, Map<String, FilePart> files, String baseUrl, Req parent) {
        this.function = function;
        this.body = body == null ? new JsonObject() : body;
        this.files = files == null ? Collections.<String, FilePart>emptyMap() : files;
        this.baseUrl = baseUrl;
        this.parent = parent;
    }

    /**
     * The first value found under one of the keys (each also tried in camelCase, the name a field without
     * a serialized name gets), here or in the enclosing body.
     */
    JsonElement raw(String... keys) {
        for (String key : keys) {
            JsonElement e = Json.get(body, key);
            if (e == null) {
                e = Json.get(body, Json.camel(key));
            }
            if (e != null) {
                return e;
            }
        }
        return parent == null ? null : parent.raw(keys);
    }

    boolean has(String... keys) {
        return raw(keys) != null;
    }

    long l(long def, String... keys) {
        return Json.toLong(raw(keys), def);
    }

    Long lOrNull(String... keys) {
        JsonElement e = raw(keys);
        return e == null ? null : Json.toLong(e, 0L);
    }

    double d(double def, String... keys) {
        return Json.toDouble(raw(keys), def);
    }

    boolean b(boolean def, String... keys) {
        return Json.toBool(raw(keys), def);
    }

    String s(String def, String... keys) {
        JsonElement e = raw(keys);
        return e == null ? def : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    List<Long> ids(String... keys) {
        return Json.longs(raw(keys));
    }

    JsonArray arr(String... keys) {
        JsonElement e = raw(keys);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A view of a nested object (the first of keys found); lookups fall back to this body. */
    Req sub(String... keys) {
        for (String key : keys) {
            JsonElement e = Json.get(body, key);
            if (e == null) {
                e = Json.get(body, Json.camel(key));
            }
            if (e != null && e.isJsonObject()) {
                return new Req(function, e.getAsJsonObject(), files, baseUrl, this);
            }
        }
        return this;
    }

    static Req of(JsonObject o, Req parent) {
        return new Req(parent.function, o, parent.files, parent.baseUrl, parent);
    }

    /** First uploaded file (the app names the part "image" or "file"). */
    FilePart file() {
        return files.isEmpty() ? null : files.values().iterator().next();
    }

    /** Pages are numbered from 1. */
    int pageIndex() {
        return (int) Math.max(1, l(1, "page_index", "page"));
    }

    /** 0 or less means all. */
    int pageSize() {
        return (int) l(0, "page_size", "limit");
    }

    /** The page of items asked for by page_index / page_size. */
    <T> List<T> page(List<T> items) {
        int size = pageSize();
        if (size <= 0) {
            return items;
        }
        int from = Math.min(items.size(), (pageIndex() - 1) * size);
        return new java.util.ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    /** Sorts by the comparator, descending when sort_direction says DESC (or by default when defaultDesc). */
    <T> void sort(List<T> items, java.util.Comparator<T> comparator, boolean defaultDesc) {
        String direction = s(defaultDesc ? "DESC" : "ASC", "sort_direction");
        items.sort("DESC".equalsIgnoreCase(direction) ? comparator.reversed() : comparator);
    }

    /** sort_field upper-cased ("DATE_CREATED", "NAME", ...). */
    String sortField(String def) {
        return s(def, "sort_field").trim().toUpperCase(java.util.Locale.ROOT);
    }

    /** Shops asked for: one shop, the shops of a group, or all (-1 / 0). */
    long shopId() {
        return l(-1, "shop_id", "shopId");
    }
}
