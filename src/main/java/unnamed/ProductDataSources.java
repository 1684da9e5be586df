/*
 * Groups the product data sources: local and remote ServerConfig, a RemoteAdRequestClient and a
 * ProductUpdate stream, stored in final fields without null checks.
 */
package unnamed;

public final class ProductDataSources {
    public final ServerConfig localSource;
    public final ServerConfig remoteSource;
    public final RemoteAdRequestClient sourceMapper;
    public final UpdateStream<ProductUpdate> updates;

    public ProductDataSources(ServerConfig localSource, ServerConfig remoteSource, RemoteAdRequestClient sourceMapper, UpdateStream<ProductUpdate> updates) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
        this.sourceMapper = sourceMapper;
        this.updates = updates;
    }
}
