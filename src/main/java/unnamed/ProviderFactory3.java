/*
 * Each get() takes a fresh yt6 from the provider and wraps it in a new fc7, caching nothing.
 */
package unnamed;

public final class ProviderFactory3 implements e89 {
    public final p89<yt6> provider;

    public ProviderFactory3(p89<yt6> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        yt6 value = provider.get();
        return new fc7(value);
    }
}
