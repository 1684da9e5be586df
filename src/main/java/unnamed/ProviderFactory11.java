/*
 * On each get, reads ClientSettings from the wrapped provider and wraps them in a new
 * ClientOptions.
 */
package unnamed;

public final class ProviderFactory11 implements Provider2 {
    public final Provider4<ClientSettings> provider;

    public ProviderFactory11(Provider4<ClientSettings> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ClientSettings clientSettings = this.provider.get();
        return new ClientOptions(clientSettings);
    }
}
