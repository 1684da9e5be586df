/*
 * Supplies a new DefaultConfig on every get call, built from the client session the held provider
 * returns and the default options.
 */
package unnamed;

public final class ConfigProviderFactory implements Provider2 {
    public final SessionModule module;
    public final Provider4<ClientSession> provider;

    public ConfigProviderFactory(SessionModule sessionModule, Provider4<ClientSession> provider) {
        this.module = sessionModule;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ClientSession session = this.provider.get();
        return new DefaultConfig<>(session, DefaultOptions.DEFAULT);
    }
}
