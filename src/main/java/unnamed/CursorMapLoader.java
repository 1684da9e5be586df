/*
 * Loads every row of a content provider query into a map, with column 0 as the key and column 1 as
 * the value; a later row with a duplicate key overwrites the earlier one.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CursorMapLoader implements ValueLoader {

    public final ContentFlagStore provider;

    public CursorMapLoader(ContentFlagStore contentFlagStore) {
        provider = contentFlagStore;
    }

    @Override
    public final Object load() {
        ContentFlagStore provider = this.provider;
        // Both a null cursor and a cursor with no rows yield an immutable empty map.
        Cursor query = provider.resolver.query(provider.uri, ContentFlagStore.projection, null, null,
                null);
        Object emptyMap;
        if (query == null) {
            emptyMap = Collections.emptyMap();
        } else {
            try {
                int count = query.getCount();
                if (count == 0) {
                    emptyMap = Collections.emptyMap();
                } else {
                    // Up to 256 rows use a compact ArrayMap. More rows use a HashMap sized to the
                    // count with load factor 1.0, so 1000 rows fit in 1024 slots without resizing.
                    Map arrayMap = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
                    while (query.moveToNext()) {
                        arrayMap.put(query.getString(0), query.getString(1));
                    }
                    return arrayMap;
                }
            } finally {
                // Closes the cursor on every path once it was opened, including the early return
                // and any exception.
                query.close();
            }
        }
        return emptyMap;
    }
}
