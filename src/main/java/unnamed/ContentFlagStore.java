package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Caches key/value flags loaded from a content provider and observes the provider for changes.
 */
public final class ContentFlagStore implements ValueLookup {
    /** Guarded by the class object. */
    public static final Map<Uri, ContentFlagStore> instances = new ArrayMap<>();

    public static final String[] projection = {"key", "value"};

    public final ContentResolver resolver;
    public final Uri uri;
    public final ContentObserver observer = new FlagContentObserver(this);

    public final Object lock = new Object();

    /** The current cached snapshot of the phenotype flag data. */
    public volatile Map<String, String> cachedValues;

    public final List<Clearable> listeners = new ArrayList<>();

    /**
     * Returns the shared store for the given URI, creating it if needed.
     * Returns null if the provider cannot be accessed.
     *
     * @param resolver The content provider resolver.
     * @param uri The content provider URI.
     */
    public static ContentFlagStore getInstance(ContentResolver resolver, Uri uri) {
        // One store per URI. Creating it under the class lock keeps two threads from registering
        // two observers for the same URI.
        synchronized (ContentFlagStore.class) {
            ContentFlagStore store = instances.get(uri);
            if (store == null) {
                try {
                    store = new ContentFlagStore(resolver, uri);
                    instances.put(uri, store);
                } catch (SecurityException ignored) {
                    // Nothing is cached on failure, so the next call for this URI tries again.
                    return null;
                }
            }
            return store;
        }
    }

    public ContentFlagStore(ContentResolver resolver, Uri uri) {
        Objects.requireNonNull(resolver);
        Objects.requireNonNull(uri);

        this.resolver = resolver;
        this.uri = uri;
        resolver.registerContentObserver(uri, false, observer);
    }

    /**
     * Unregisters the observers of all instances and clears them.
     */
    public static synchronized void clearInstances() {
        for (ContentFlagStore store : instances.values()) {
            store.resolver.unregisterContentObserver(store.observer);
        }

        instances.clear();
    }

    @Override
    public Object getValue(String key) {
        Map<String, String> value = getValues();
        // Null when the key is absent or the provider could not be loaded.
        return value.get(key);
    }

    @SuppressWarnings("unchecked")
    public final Map<String, String> getValues() {
        // The volatile field is read once without the lock, then read again under it, so only one
        // thread runs the loader.
        Map<String, String> values = cachedValues;
        if (values == null) {
            synchronized (lock) {
                values = cachedValues;
                if (values == null) {
                    // Disk reads are allowed only for the load, and the old policy is restored in
                    // finally even if the load throws.
                    final StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        values = (Map<String, String>) LoaderUtils.runLoader(new ContentProviderLoader(this));
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
                        // A failed load stores null, so a later call tries again. Until then,
                        // callers get an empty map.
                        values = null;
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                    cachedValues = values;
                }
            }
        }

        if (values != null) return values;
        else return Collections.emptyMap();
    }
}
