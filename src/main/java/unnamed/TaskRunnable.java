/*
 * When run, calls execute() on the wrapped BackgroundTask, failing with NullPointerException if
 * the task is null.
 */
package unnamed;

import java.util.Objects;

public final class TaskRunnable implements Runnable {
    public final BackgroundTask task;

    @Override
    public final void run() {
        BackgroundTask task = this.task;
        Thread.currentThread();
        Objects.requireNonNull(task);
        this.task.execute();
    }

    public TaskRunnable(BackgroundTask task) {
        this.task = task;
    }
}
