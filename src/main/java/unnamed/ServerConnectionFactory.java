/*
 * Provision factory that, on every get call, reads a name, a ServerConfig and ClientOptions from
 * their providers and constructs a new ServerConnection from them.
 */
package unnamed;

public final class ServerConnectionFactory implements ProvisionFactory {
    public final Provider2<String> name;
    public final Provider2<ServerConfig> config;
    public final Provider2<ClientOptions> options;

    public ServerConnectionFactory(Provider2<String> name, Provider2<ServerConfig> config, Provider2<ClientOptions> options) {
        this.name = name;
        this.config = config;
        this.options = options;
    }

    @Override
    public final Object get() {
        // The providers are queried on each call, so every connection gets whatever they supply at
        // that moment.
        String string = this.name.get();
        ServerConfig serverConfig = this.config.get();
        ClientOptions clientOptions = this.options.get();
        return new ServerConnection(string, serverConfig, clientOptions);
    }
}
