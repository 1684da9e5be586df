/*
 * Supplies a new NativeAdLoader on each get() call, built from the values of three stored
 * providers and a config from ServerConfigFactory.create(); the providers are read only inside
 * get(), not at construction.
 */
package unnamed;

public final class ConfigurationProvider implements Provider2 {
    public final Provider4<AnalyticsLogger2> settingsProvider;
    public final Provider4<PreferencesStore> preferencesProvider;
    public final Provider4<LazyHolder2<NonNullValue>> sessionProvider;

    public ConfigurationProvider(final Provider4<AnalyticsLogger2> settingsProvider, final Provider4<ServerConfig> serverConfigProvider, final Provider4<PreferencesStore> preferencesProvider, final Provider4<LazyHolder2<NonNullValue>> sessionProvider) {
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Each call asks every provider again, so the loader gets whatever they yield at that
        // moment.
        return new NativeAdLoader(this.settingsProvider.get(), ServerConfigFactory.create(), this.preferencesProvider.get(), this.sessionProvider.get());
    }
}
