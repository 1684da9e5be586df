/*
 * Provider that builds a new ClientState on each get, pairing a logger and an executor pulled from
 * its two providers; whether those two are shared across calls depends on the providers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory implements Provider2 {

    public final Provider4<AdEventLogger> configProvider;
    public final Provider4<Executor> executorProvider;

    public ExecutorBoundFactory(Provider4<AdEventLogger> configProvider, Provider4<Executor> executorProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new ClientState<>(this.configProvider.get(), this.executorProvider.get());
    }
}
