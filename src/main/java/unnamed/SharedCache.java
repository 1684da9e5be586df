/*
 * Shared default instance holding an LRU cache of string-keyed entries, created with size 20.
 */
package unnamed;

public class SharedCache {

	public static final SharedCache DEFAULT = new SharedCache();

	public final LruCache2<String, CacheValue> entries = new LruCache2<>(20);
}
