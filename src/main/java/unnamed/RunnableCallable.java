/*
 * Adapts a ThrowingRunnable to Callable: call runs it, lets any TaskException propagate, and
 * returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final ThrowingRunnable task;

    public RunnableCallable(ThrowingRunnable task) {
        this.task = task;
    }

    @Override
    public final Object call() throws TaskException {
        task.run();
        return null;
    }
}
