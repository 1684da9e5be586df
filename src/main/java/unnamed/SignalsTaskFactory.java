/*
 * Provider that builds a new ClientState on every get call. It takes a client and then an executor
 * from their own providers, in that order.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SignalsTaskFactory implements Provider2 {
    public final Provider4<SignalsClient> clientProvider;
    public final Provider4<Executor> executorProvider;

    public SignalsTaskFactory(Provider4<SignalsClient> clientProvider, Provider4<Executor> executorProvider) {
        this.clientProvider = clientProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new ClientState<>(this.clientProvider.get(), this.executorProvider.get());
    }
}
