/*
 * Holds a thread-safe map from integer keys to Android bitmaps, exposed through a public mutable
 * field.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class BitmapCache {
    public Map<Integer, Bitmap> bitmapCache = new ConcurrentHashMap<>();

    public BitmapCache() {
        new AtomicInteger(0);
    }
}
