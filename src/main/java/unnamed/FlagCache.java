/*
 * Holds one flag value together with a default and an optional loader. resolve returns a non-null
 * argument as it is. Otherwise, when TasksUtil.instance is set, the main thread gets the cached
 * value or the default. A worker thread reloads every flag in FeatureFlags.flags into its
 * cachedValue and then calls this flag's loader directly, returning the default if the loader is
 * missing or fails. When TasksUtil.instance is unset, the default is returned.
 */
package unnamed;

public final class FlagCache<V> {
    /**
     * Shared by all instances; it guards the main-thread read and each cachedValue write during a
     * refresh.
     */
    public static final Object STATIC_LOCK = new Object();
    public final Object lock = new Object();
    /**
     * Volatile, so a main-thread read sees the last value written by a worker's refresh.
     */
    public volatile V cachedValue = null;
    public final String key;
    public final V defaultValue;
    public final V fallbackValue;
    public final ValueSupplier2<V> loader;

    public FlagCache(String key, Object defaultValue, Object fallbackValue, ValueSupplier2 loader) {
        this.key = key;
        this.defaultValue = (V) defaultValue;
        this.fallbackValue = (V) fallbackValue;
        this.loader = loader;
    }

    public final V resolve(V t) {
        synchronized (this.lock) {
        }
        if (t != null) {
            return t;
        }
        if (TasksUtil.instance != null) {
            synchronized (STATIC_LOCK) {
                // The main-thread path never calls a loader, so it can only return what an earlier
                // worker refresh cached.
                if (ThreadUtils.isMainThread()) {
                    return this.cachedValue == null ? this.defaultValue : this.cachedValue;
                }
            }
            try {
                // Refresh the cached values of all registered flags.
                for (FlagCache flagCache : FeatureFlags.flags) {
                    if (ThreadUtils.isMainThread()) {
                        throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                    }
                    // A missing loader, or one that throws IllegalStateException, leaves v null,
                    // which clears that flag's cache so main-thread reads fall back to the
                    // default.
                    Object v = null;
                    try {
                        ValueSupplier2 valueSupplier2 = flagCache.loader;
                        if (valueSupplier2 != null) {
                            v = valueSupplier2.get();
                        }
                    } catch (IllegalStateException unused) {
                    }
                    synchronized (STATIC_LOCK) {
                        flagCache.cachedValue = v;
                    }
                }
            } catch (SecurityException unused2) {
            }
            ValueSupplier2<V> valueSupplier22 = this.loader;
            if (valueSupplier22 == null) {
                return this.defaultValue;
            }
            try {
                return valueSupplier22.get();
            } catch (SecurityException unused3) {
                return this.defaultValue;
            } catch (IllegalStateException unused4) {
                return this.defaultValue;
            }
        }
        return this.defaultValue;
    }
}
