/*
 * Factory that builds a new ClientState on every get(), pairing the provider's callbacks with the
 * default options.
 */
package unnamed;

public final class ProviderFactory8 implements Factory {
    public final Provider2<NoOpCallbacks> provider;

    @Override
    public final Object get() {
        return new ClientState<>(this.provider.get(), Options.DEFAULT);
    }

    public ProviderFactory8(Provider2<NoOpCallbacks> provider) {
        this.provider = provider;
    }
}
