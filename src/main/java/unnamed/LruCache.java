/*
 * Size-bounded cache that evicts the least recently used entries once the summed sizeOf values
 * exceed maxSize. Each dropped or replaced value is reported through onItemEvicted.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    /**
     * Access-ordered, so iteration begins at the least recently used key, which is the one
     * trimToSize removes first.
     */
    public final Map<T, Y> map = new LinkedHashMap<>(100, 0.75F, true);
    public long maxSize;
    public long size;

    public synchronized Y put(T key, Y item) {
        long itemSize = (long) this.sizeOf(item);
        // An item whose size alone reaches maxSize is never stored and is reported as evicted at
        // once. For example, with the default sizeOf of 1 and a maxSize of 1, every put is turned
        // away.
        if (itemSize >= this.maxSize) {
            this.onItemEvicted(key, item);
            return null;
        } else {
            if (item != null) {
                this.size += itemSize;
            }

            Y previous = this.map.put(key, item);
            // A replaced value is subtracted from the total and is reported as evicted unless it
            // equals the new item.
            if (previous != null) {
                this.size -= (long) this.sizeOf(previous);
                if (!previous.equals(item)) {
                    this.onItemEvicted(key, previous);
                }
            }

            this.trimToSize(this.maxSize);
            return previous;
        }
    }

    public void onItemEvicted(T key, Y item) {
    }

    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized Y get(T key) {
        return this.map.get(key);
    }

    public int sizeOf(Y item) {
        return 1;
    }

    public synchronized void trimToSize(long size) {
        while (this.size > size) {
            Iterator<Map.Entry<T, Y>> iterator = this.map.entrySet().iterator();
            Map.Entry<T, Y> last = iterator.next();
            Y toRemove = last.getValue();
            this.size -= (long) this.sizeOf(toRemove);
            T key = last.getKey();
            iterator.remove();
            this.onItemEvicted(key, toRemove);
        }
    }

}
