/*
 * Provider that builds a new ContextNameClient on every get(), taking the context and name from
 * their providers and the server config from DaggerHelper. The constructor keeps only the context
 * and name providers.
 */
package unnamed;

import android.content.Context;

public final class ContextNameFactory implements Provider2 {
    public final Provider4<Context> contextProvider;
    public final Provider4<String> nameProvider;

    public ContextNameFactory(Provider4<ClientDependency> dependencyProvider, Provider4<Context> contextProvider, Provider4<String> nameProvider, Provider4<ServerConfig> serverConfigProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public final Object get() {
        // The client's first constructor argument is always passed as null.
        return new ContextNameClient(null, this.contextProvider.get(), this.nameProvider.get(), DaggerHelper.serverConfig());
    }
}
