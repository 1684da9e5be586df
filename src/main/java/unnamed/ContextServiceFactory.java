/*
 * Each get() builds a new ServerContextHolder from the ServerConfig returned by
 * DaggerHelper.provideServerConfig and the Context taken from contextProvider at that moment.
 */
package unnamed;

import android.content.Context;

/**
 * Provides {@link ServerContextHolder} instance
 */
public final class ContextServiceFactory implements Provider2 {

    public final Provider4<Context> contextProvider;

    @Override
    public final Object get() {
        ServerConfig server = DaggerHelper.provideServerConfig();
        Context context = contextProvider.get();

        return new ServerContextHolder(server, context);
    }

    public ContextServiceFactory(Provider4<ServerConfig> serverProvider, Provider4<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

}
