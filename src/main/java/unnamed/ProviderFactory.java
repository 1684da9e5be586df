/*
 * Produces its flow by asking the server config to fetch with a callback built from this factory,
 * which gives the callback the config and clock.
 */
package unnamed;

public final class ProviderFactory implements FlowProvider<AnalyticsBundleWriter> {

    public final ServerConfig provider;
    public final Clock secondProvider;

    public ProviderFactory(ServerConfig provider, Clock clock) {
        this.provider = provider;
        this.secondProvider = clock;
    }

    @Override
    public final ListenableFuture2<AnalyticsBundleWriter> getFlow() {
        return this.provider.fetch(new ProviderCallback(this));
    }
}
