/*
 * Provision factory that builds a new ClientState from the provided ClientSession and
 * DefaultOptions.e on every get call; the SessionModule argument is not kept.
 */
package unnamed;

public final class ClientStateFactory implements ProvisionFactory {
    public final Provider2<ClientSession> provider;

    public ClientStateFactory(SessionModule sessionModule, Provider2<ClientSession> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ClientSession clientSession = this.provider.get();
        return new ClientState<>(clientSession, DefaultOptions.e);
    }
}
