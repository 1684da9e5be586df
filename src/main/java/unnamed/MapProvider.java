/*
 * Provider whose get builds a new map on each call by calling get on every contributing p89 value.
 * The new map keeps the contributing map's iteration order.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Provides an unmodifiable map of the values of its contributing providers
 * */
public final class MapProvider<K, V> extends c89 {
    static {
        i89.a(Collections.emptyMap());
    }

    public static <K, V> j89<K, V> newBuilder(int size) {
        return new j89<>(size, null);
    }

    /**
     * The second argument is not stored.
     */
    public MapProvider(Map contributingMap, k89 unusedKeysValuesArrayMap) {
        super(contributingMap);
    }

    @Override
    public final Object get() {
        int size = a.size();
        Map result = new LinkedHashMap<>(o16.z3(size));
        for (Object item : a.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            result.put(entry.getKey(), ((p89) entry.getValue()).get());
        }
        // The wrapper rejects writes, and since a new map is built per call, no two callers share
        // one instance.
        return Collections.unmodifiableMap(result);
    }
}
