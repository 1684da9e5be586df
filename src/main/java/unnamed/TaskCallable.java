/*
 * Defers handling one request by the given handler until call runs, so an executor can run it.
 */
package unnamed;

import java.util.concurrent.Callable;

public class TaskCallable implements Callable {
    public final TaskHandler handler;
    public final TaskRequest request;

    @Override
    public Object call() {
        return TaskHandler.handle(this.handler, this.request);
    }

    public TaskCallable(TaskHandler handler, TaskRequest request) {
        this.handler = handler;
        this.request = request;
    }
}
