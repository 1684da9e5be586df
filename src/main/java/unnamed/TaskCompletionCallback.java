/*
 * Removes its task from the tracker's shared pending collection once the task finishes, whether it
 * fails or succeeds.
 */
package unnamed;

public final class TaskCompletionCallback
implements ResultCallback14 {
    public final ListenableFuture2 task;

    public TaskCompletionCallback(ListenableFuture2 listenableFuture) {
        this.task = listenableFuture;
    }

    @Override
    public void onError(Throwable throwable) {
        // Failure counts as finished too, so failed tasks do not stay pending.
        TaskTracker.pendingTasks.remove(this.task);
    }

    @Override
    public void onSuccess(Object result) {
        TaskTracker.pendingTasks.remove(this.task);
    }
}
