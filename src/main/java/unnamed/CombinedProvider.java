/*
 * Provider whose get call builds a new ComponentFactory3 from the current values of a ServerConfig
 * provider and a UaWrapper provider.
 */
package unnamed;

public final class CombinedProvider implements Provider2 {

    public final Provider4<ServerConfig> serverConfigProvider;
    public final Provider4<UaWrapper> uaWrapperProvider;

    public CombinedProvider(Provider4<ServerConfig> serverConfigProvider, Provider4<UaWrapper> uaWrapperProvider) {

        this.serverConfigProvider = serverConfigProvider;
        this.uaWrapperProvider = uaWrapperProvider;
    }

    @Override
    public final Object get() {

        // Both providers are queried on each call, server config first, so every call sees fresh
        // values.
        return new ComponentFactory3(this.serverConfigProvider.get(), this.uaWrapperProvider.get());
    }
}
