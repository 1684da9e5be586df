/*
 * Builds an AdManager on each get call by taking one value from each of four providers and passing
 * them to the AdManager constructor in handler, config, adapter factory, loader order.
 */
package unnamed;

public final class AdManagerFactory<AdT, AdapterT, ListenerT extends ResultCallback19> implements Provider2 {
    public final Provider4<AdHandler> handlerProvider;
    public final Provider4<ServerConfig> configProvider;
    public final Provider4<AdapterFactory<AdapterT, ListenerT>> adapterProvider;
    public final Provider4<AdLoader<AdT, AdapterT, ListenerT>> listenerProvider;

    public AdManagerFactory(Provider4<AdHandler> provider, Provider4<ServerConfig> provider2, Provider4<AdapterFactory<AdapterT, ListenerT>> provider3, Provider4<AdLoader<AdT, AdapterT, ListenerT>> provider4) {
        this.handlerProvider = provider;
        this.configProvider = provider2;
        this.adapterProvider = provider3;
        this.listenerProvider = provider4;
    }

    @Override
    public final Object get() {
        // The providers are queried in field order on every call, and a new AdManager is
        // constructed each time. Whether its parts are shared between managers depends only on
        // what each provider returns.
        AdHandler adHandler = this.handlerProvider.get();
        ServerConfig serverConfig = this.configProvider.get();
        AdapterFactory<AdapterT, ListenerT> adapterFactory = this.adapterProvider.get();
        AdLoader<AdT, AdapterT, ListenerT> adLoader = this.listenerProvider.get();
        return new AdManager<>(adHandler, serverConfig, adapterFactory, adLoader);
    }
}
