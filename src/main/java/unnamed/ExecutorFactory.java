/*
 * Provider whose get() builds a new ClientState each time, pulling a ClientStateSource and an
 * Executor from the two injected providers at that moment rather than at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Provider2 {
    public final Provider4<ClientStateSource> sourceProvider;
    public final Provider4<Executor> executorProvider;

    public ExecutorFactory(Provider4<ClientStateSource> sourceProvider, Provider4<Executor> executorProvider) {
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
    }
    @Override
    public final Object get() {
        return new ClientState<>(this.sourceProvider.get(), this.executorProvider.get());
    }
}
