/*
 * Provider that creates a new ConnectionStateObserver on every get(), drawing the API service,
 * storage and configuration from their providers in that order at call time rather than at
 * construction.
 */
package unnamed;

public final class ServiceFactory implements Provider2 {
    public final Provider4<AdResponse2> apiProvider;
    public final Provider4<Storage> storageProvider;
    public final Provider4<ConfigurationSet> configurationProvider;

    @Override
    public final Object get() {
        AdResponse2 apiService = this.apiProvider.get();
        Storage preferences = this.storageProvider.get();
        ConfigurationSet configuration = this.configurationProvider.get();
        return new ConnectionStateObserver(apiService, preferences, configuration);
    }

    public ServiceFactory(Provider4<AdResponse2> apiProvider, Provider4<Storage> storageProvider,
                          Provider4<ConfigurationSet> configurationProvider) {
        this.apiProvider = apiProvider;
        this.storageProvider = storageProvider;
        this.configurationProvider = configurationProvider;
    }
}
