/*
 * Lazily creates and caches two AdRequestHolder instances, each guarded by its own lock, so
 * building one never waits on the other. Both are built against the application context when one
 * is available. They differ only in where their version value comes from.
 */
package unnamed;

import android.content.Context;

public final class ClientCache {
    public AdRequestHolder secondaryClient;
    public AdRequestHolder primaryClient;

    public final Object secondaryLock = new Object();
    public final Object primaryLock = new Object();

    public final AdRequestHolder getSecondaryClient(Context context, ConfigStore configStore) {
        synchronized (this.secondaryLock) {
            // The null check runs under the lock, so concurrent callers all receive one instance,
            // and only the first caller's context and configStore are used to build it.
            if (this.secondaryClient == null) {
                // Prefers the application context, falling back to the given context when none is
                // returned, so the cached holder does not keep a shorter-lived context reachable.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }

                this.secondaryClient = new AdRequestHolder(context, configStore, SettingsHolder.INSTANCE.values.get(PrefKeys.versionKey));
            }

            return this.secondaryClient;
        }
    }

    public final AdRequestHolder getPrimaryClient(Context context, ConfigStore configStore) {
        synchronized (this.primaryLock) {
            if (this.primaryClient == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }

                // Unlike the secondary client, the version here comes from ClientFactory instead
                // of the stored settings.
                this.primaryClient = new AdRequestHolder(applicationContext, configStore, ClientFactory.INSTANCE.getVersion());
            }

            return this.primaryClient;
        }
    }
}
