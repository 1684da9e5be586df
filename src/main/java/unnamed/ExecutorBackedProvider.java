/*
 * Provider whose get call creates a new ExecutorBoundDispatcher from fresh values of a Dispatcher
 * provider and an Executor provider, so each caller receives its own instance combining both.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBackedProvider implements Provider2 {

    public final Provider4<Dispatcher> dispatcherProvider;
    public final Provider4<Executor> executorProvider;

    public ExecutorBackedProvider(final Provider4<Dispatcher> dispatcherProvider, final Provider4<Executor> executorProvider) {

        this.dispatcherProvider = dispatcherProvider;
        this.executorProvider =  executorProvider;
    }

    @Override
    public final Object get() {

        return new ExecutorBoundDispatcher<>(this.dispatcherProvider.get(), this.executorProvider.get());
    }
}
