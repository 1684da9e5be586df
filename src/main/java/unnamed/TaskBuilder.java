/*
 * Wraps work in EventManager objects that share this builder's factory and tag and start from
 * TaskFactory.INITIAL_STATE with an empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class TaskBuilder {
    public final TaskFactory factory;
    public final Object tag;

    public TaskBuilder(TaskFactory factory, Object tag, AccessMarker unused) { this.factory = factory; this.tag = tag; }

    public final <O> EventManager<O> submitCallable(Callable<O> callable, ServerConfig serverConfig) {
        // The callable goes to serverConfig.submit before the EventManager exists, and the future
        // that submit returns becomes the manager's task.
        return new EventManager<O>(factory, tag, TaskFactory.INITIAL_STATE, Collections.emptyList(), serverConfig.submit(callable));
    }

    public final <O> EventManager<O> submitTask(ListenableFuture2<O> listenableFuture) {
        return new EventManager<O>(factory, tag, TaskFactory.INITIAL_STATE, Collections.emptyList(), listenableFuture);
    }
}
