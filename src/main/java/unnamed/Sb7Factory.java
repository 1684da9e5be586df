/*
 * Provider that builds a new ExecutorTask on each get. It pulls a source, a context, a runnable
 * and an executor from its four providers, so every task receives whatever those providers return
 * at that moment.
 */
package unnamed;

import java.util.concurrent.Executor;

final class ExecutorTaskFactory implements Provider2 {
    public final Provider4<TaskContext> contextProvider;
    public final Provider4<TaskSource> sourceProvider;
    public final Provider4<Executor> executorProvider;
    public final Provider4<Runnable> runnableProvider;

    public ExecutorTaskFactory(Provider4<TaskSource> sourceProvider, Provider4<TaskContext> contextProvider, Provider4<Runnable> runnableProvider, Provider4<Executor> executorProvider) {
        this.sourceProvider = sourceProvider;
        this.contextProvider = contextProvider;
        this.runnableProvider = runnableProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Arguments come from the providers in the order source, context, runnable, executor,
        // which differs from the constructor's order.
        return new ExecutorTask(this.sourceProvider.get(), this.contextProvider.get(), this.runnableProvider.get(), this.executorProvider.get());
    }
}
