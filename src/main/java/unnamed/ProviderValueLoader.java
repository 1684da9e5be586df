/*
 * ValueLoader that returns the string stored for one key, taken from the process-wide
 * GservicesCache when present and otherwise queried from GservicesCache.CONTENT_URI through the
 * context's ContentResolver. Cache state is read and reset under the GservicesCache class lock;
 * the provider query runs outside that lock, and its result goes to cacheValue with the version
 * object read while the lock was held.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;

public final class ProviderValueLoader implements ValueLoader {
    public final GservicesLoader owner;
    public final String key;

    public ProviderValueLoader(final GservicesLoader owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object loadValue() {
        GservicesLoader owner = this.owner;
        String key = this.key;
        ContentResolver contentResolver = owner.context.getContentResolver();
        Uri uri = GservicesCache.CONTENT_URI;
        Object version;
        String value;
        synchronized (GservicesCache.class) {
            // The content observer is registered only on this branch, where values has not been
            // created yet.
            if (GservicesCache.values == null) {
                GservicesCache.invalidated.set(false);
                GservicesCache.values = new HashMap<>();
                GservicesCache.version = new Object();
                contentResolver.registerContentObserver(GservicesCache.CONTENT_URI, true, new DataChangeObserver());
            } else if (GservicesCache.invalidated.getAndSet(false)) {
                GservicesCache.values.clear();
                GservicesCache.booleanCache.clear();
                GservicesCache.intCache.clear();
                GservicesCache.longCache.clear();
                GservicesCache.floatCache.clear();
                GservicesCache.version = new Object();
            }
            version = GservicesCache.version;
            boolean containsKey = GservicesCache.values.containsKey(key);
            value = null;
            // A key that is present with a null value still returns null here, without a query.
            if (containsKey) {
                String cached = GservicesCache.values.get(key);
                if (cached != null) {
                    value = cached;
                }
                return value;
            }
            int length = GservicesCache.prefixes.length;
        }
        // The key goes in as the only selection argument; a null cursor skips caching and returns
        // null.
        Cursor cursor = contentResolver.query(GservicesCache.CONTENT_URI, null, null, new String[]{key}, null);
        if (cursor != null) {
            try {
                if (!cursor.moveToFirst()) {
                    GservicesCache.cacheValue(version, key, null);
                } else {
                    String string = cursor.getString(1);
                    if (string != null && string.equals(null)) {
                        string = null;
                    }
                    GservicesCache.cacheValue(version, key, string);
                    if (string != null) {
                        value = string;
                    }
                }
            } finally {
                // finally closes the cursor even when reading or caching throws.
                cursor.close();
            }
        }
        return value;
    }

}
