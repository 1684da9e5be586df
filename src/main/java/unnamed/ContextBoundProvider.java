/*
 * Supplies one ApiClient built from a timestamp provider and app settings. The client is cached on
 * the module, so every later get returns the same instance. Both providers are still resolved on
 * each call.
 */
package unnamed;

import java.util.Objects;

public final class ContextBoundProvider
    implements e89
{
    public final Helper module;
    public final p89<TimestampProvider> contextProvider;
    public final p89<AppSettings> settingsProvider;

    public ContextBoundProvider(Helper module, p89<TimestampProvider> contextProvider, p89<AppSettings> settingsProvider){
        this.module = module;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get(){
        Helper module = this.module;
        TimestampProvider timestampProvider = this.contextProvider.get();
        AppSettings settings = this.settingsProvider.get();
        // Created once and cached on the module
        if (module.apiClient == null) {
            module.apiClient = new ApiClient(timestampProvider, settings);
        }
        ApiClient client = module.apiClient;
        // Even when it was cached earlier, the client is checked before it is returned.
        Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
