/*
 * Adapts a task to Runnable: when run, it hands the stored task to the owning queue's dispatcher,
 * which is read at run time rather than at construction.
 */
package unnamed;

public final class InvokeRunnable implements Runnable {

    public final TaskQueue owner;

    public final CompletionTask task;

    public InvokeRunnable(TaskQueue serialExecutor, CompletionTask task) {
        this.owner = serialExecutor;
        this.task = task;
    }

    @Override
    public final void run() {
        this.owner.dispatcher.dispatch(this.task);
    }
}
