/*
 * Provider that assembles a ScheduledConnectionTask from five injected providers: a connection
 * handle, a DefaultSource, a repository handle, a scheduled executor and a server config.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ProductAttachedFilesFactory implements Provider2 {

    public final Provider4<ConnectionHandle> connectionProvider;
    public final Provider4<DefaultSource> settingsProvider;
    public final Provider4<RepositoryHandle> repositoryProvider;
    public final Provider4<ScheduledExecutorService> executorProvider;
    private final Provider4<ServerConfig> serverConfigProvider;

    /**
     * Providers are stored without null checks, so a null one fails only when get() reaches it.
     */
    public ProductAttachedFilesFactory(
            Provider4<ConnectionHandle> connectionProvider,
            Provider4<DefaultSource> settingsProvider,
            Provider4<RepositoryHandle> repositoryProvider,
            Provider4<ScheduledExecutorService> executorProvider,
            Provider4<ServerConfig> serverConfigProvider
    ) {
        this.connectionProvider = connectionProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.executorProvider = executorProvider;
        this.serverConfigProvider = serverConfigProvider;
    }

    /**
     * Each call builds a new task and pulls one fresh value from each provider, including the
     * server config provider.
     */
    @Override
    public final Object get() {
        // Java evaluates the arguments left to right, so the providers are called in the order
        // listed, which matters if any of them has side effects.
        return new ScheduledConnectionTask(
                connectionProvider.get(),
                settingsProvider.get(),
                repositoryProvider.get(),
                executorProvider.get(),
                serverConfigProvider.get()
        );
    }
}
