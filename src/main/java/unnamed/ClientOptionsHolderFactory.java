/*
 * Creates a new ClientOptionsHolder on each get call, wrapping whatever the stored ClientOptions
 * provider returns at that moment.
 */
package unnamed;

public final class ClientOptionsHolderFactory implements Provider2 {
    public final Provider4<ClientOptions> clientOptionsProvider;

    public ClientOptionsHolderFactory(ServiceDependencies dependencies, Provider4<ClientOptions> provider) {
        this.clientOptionsProvider = provider;
    }

    @Override
    public final Object get() {
        return new ClientOptionsHolder(this.clientOptionsProvider.get());
    }
}
