/*
 * Callable that runs the task's loader on the task's request, on the calling thread, and wraps
 * whatever comes back in a LoadResult.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ResultCallable2 implements Callable {
    public final RequestTask source;

    public ResultCallable2(RequestTask requestTask) {
        this.source = requestTask;
    }

    @Override
    public final Object call() {
        RequestTask task = this.source;
        return new LoadResult(task.loader.load(task.request));
    }
}
