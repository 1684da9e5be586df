/*
 * Provider that builds a new ScreenViewModelFactory on every get(), asking each of its four
 * injected providers for a dependency at that moment. No instance is cached here.
 */
package unnamed;

public final class CompositeDependencyFactory implements Provider2 {
    public final Provider4<AppComponent3> sessionProvider;
    public final Provider4<RequestConfig.RequestConfigBuilder> authBuilderProvider;
    public final Provider4<DataSource2> apiProvider;
    public final Provider4<Helper> preferencesProvider;

    public CompositeDependencyFactory(
            Provider4<AppComponent3> sessionProvider,
            Provider4<RequestConfig.RequestConfigBuilder> authBuilderProvider,
            Provider4<DataSource2> apiProvider,
            Provider4<Helper> preferencesProvider) {
        this.sessionProvider = sessionProvider;
        this.authBuilderProvider = authBuilderProvider;
        this.apiProvider = apiProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        // The providers are queried in a fixed order: session, auth builder, api, preferences.
        // Whether calls share instances depends on each provider.
        AppComponent3 session = sessionProvider.get();
        RequestConfig.RequestConfigBuilder authBuilder = authBuilderProvider.get();
        DataSource2 api = apiProvider.get();
        Helper preferences = preferencesProvider.get();
        return new ScreenViewModelFactory(session, authBuilder, api, preferences);
    }
}
