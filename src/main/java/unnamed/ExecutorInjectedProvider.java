/*
 * Provider that, on each get, takes a CoreComponent and an Executor from its two providers and
 * wraps them in a new ClientState. Nothing is cached here, so every call builds a fresh instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorInjectedProvider implements Provider2 {
    public final Provider4<CoreComponent> coreProvider;
    public final Provider4<Executor> executorProvider;

    public ExecutorInjectedProvider(Provider4<CoreComponent> coreProvider, Provider4<Executor> executorProvider) {
        this.coreProvider = coreProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        CoreComponent core = coreProvider.get();
        Executor executor = executorProvider.get();
        return new ClientState<>(core, executor);
    }
}
