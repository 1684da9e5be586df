/*
 * Each get call builds a new ec8 from the current values of both providers plus the long from
 * hd6.a.a().
 */
package unnamed;

public final class ProviderFactory4 implements e89 {
    public final p89<sf8> delegateProvider;
    public final p89<ua6> dependencyProvider;

    public ProviderFactory4(p89<sf8> delegateProvider, p89<ua6> dependencyProvider) {
        this.delegateProvider = delegateProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        sf8 delegate = this.delegateProvider.get();
        ua6 dependency = this.dependencyProvider.get();
        // A fresh instance is made per call, so nothing is cached between calls.
        return new ec8<>(delegate, hd6.a.a().longValue(), dependency);
    }
}
