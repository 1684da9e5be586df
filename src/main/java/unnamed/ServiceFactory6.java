/*
 * Provider that builds a new SessionViewModelFactory on each get(), taking the app component, the
 * request-config builder and the helper from their providers at that moment.
 */
package unnamed;

public final class ServiceFactory6 implements Provider2 {

    public final Provider4<AppComponent3> repositoryProvider;
    public final Provider4<RequestConfig.RequestConfigBuilder> clientBuilderProvider;
    public final Provider4<Helper> preferencesProvider;

    public ServiceFactory6(Provider4<AppComponent3> repositoryProvider,
                           Provider4<RequestConfig.RequestConfigBuilder> clientBuilderProvider,
                           Provider4<Helper> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.clientBuilderProvider = clientBuilderProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried in constructor-argument order; whether each returns a fresh or a
        // shared instance depends on how that provider is bound.
        AppComponent3 appComponent = repositoryProvider.get();
        RequestConfig.RequestConfigBuilder builder = clientBuilderProvider.get();
        Helper preferences = preferencesProvider.get();
        return new SessionViewModelFactory(appComponent, builder, preferences);
    }
}
