/*
 * Each get call builds a new ServerSession from the ServerConfig returned by DaggerHelper.
 */
package unnamed;

public final class SessionProvider2 implements Provider2 {
    public SessionProvider2(InstanceProvider<ServerConfig> provider) {
    }

    @Override
    public final Object get() {
        ServerConfig serverConfig = DaggerHelper.serverConfig();
        return new ServerSession(serverConfig);
    }
}
