/*
 * Runnable that runs a delayed task once, off the main thread, and only if the task is still
 * marked as scheduled.
 */
package unnamed;

public final class DeferredFlushTask implements Runnable {
    public final AppComponent handler;
    public final DelayedTask task;

    public DeferredFlushTask(DelayedTask delayedTask, AppComponent appComponent) {
        this.task = delayedTask;
        this.handler = appComponent;
    }

    @Override
    public final void run() {
        this.handler.getCache();
        // Must not run on the main thread; re-post to the scheduler instead.
        if (ThreadUtils.isMainThread()) {
            this.handler.getScheduler().post(this);
            return;
        }
        DelayedTask delayedTask = this.task;
        // Reading and then clearing the timestamp before executing consumes the pending request,
        // so a second run, finding lastScheduledTime already 0, skips execute.
        boolean z = delayedTask.lastScheduledTime != 0;
        delayedTask.lastScheduledTime = 0;
        if (z) {
            delayedTask.execute();
        }
    }
}
