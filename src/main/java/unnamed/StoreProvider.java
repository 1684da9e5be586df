/*
 * Holds the given storage, or a new LightweightAdFallback when none is passed. The other calls in
 * the constructor keep no result.
 */
package unnamed;

import android.content.Context;

public final class StoreProvider implements StoreModule {
    public final Storage store;

    public StoreProvider(Context context, Storage storage) {
        new ConfigOptions(null);
        store = storage == null ? new LightweightAdFallback() : storage;
        context.getApplicationContext();
    }
}
