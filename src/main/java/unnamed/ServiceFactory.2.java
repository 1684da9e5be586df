package unnamed;

/**
 * Provider that builds a new ApiServices from app config, HTTP client and client config on each
 * get call.
 */
public final class ServiceFactory implements Provider2 {
    public final Provider4<AppConfig> appConfigProvider;
    public final Provider4<HttpClient> httpClientProvider;
    public final Provider4<ClientConfigBuilder> clientConfigProvider;

    public ServiceFactory(Provider4<AppConfig> appConfigProvider, Provider4<HttpClient> httpClientProvider, Provider4<ClientConfigBuilder> clientConfigProvider) {
        this.appConfigProvider = appConfigProvider;
        this.httpClientProvider = httpClientProvider;
        this.clientConfigProvider = clientConfigProvider;
    }

    @Override
    public final Object get() {
        // All three dependencies are fetched from their providers on every call, in this order, so
        // whatever scoping those providers apply decides whether instances are shared.
        AppConfig appConfig = this.appConfigProvider.get();
        HttpClient httpClient = this.httpClientProvider.get();
        ClientConfigBuilder clientConfigBuilder = this.clientConfigProvider.get();
        return new ApiServices(appConfig, httpClient, clientConfigBuilder);
    }
}
