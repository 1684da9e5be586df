/*
 * Counts success, failure and cancellation callbacks from a group of tasks under one lock, and
 * settles taskCompletionSource once all totalTasks have reported. A recorded exception outranks a
 * cancellation, which outranks plain success. The exception passed along is the one from the
 * latest failure.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class AllTasksCompletionListener implements bqa {
    public int cancelCount;
    public final int totalTasks;
    public final uqa<Void> taskCompletionSource;
    public int failureCount;
    public Exception exception;
    public boolean cancelled;
    public int successCount;
    public final Object lock = new Object();

    public AllTasksCompletionListener(int totalTasks, uqa<Void> taskCompletionSource) {
        this.totalTasks = totalTasks;
        this.taskCompletionSource = taskCompletionSource;
    }

    /**
     * Runs only while a caller holds lock. It settles on the callback that makes the three counts
     * sum exactly to totalTasks. Example: with 3 tasks, 1 failure, 1 cancel and 1 success, the
     * message reads "1 out of 3 underlying tasks failed".
     */
    public final void checkCompletion() {
        if (this.successCount + this.failureCount + this.cancelCount == this.totalTasks) {
            if (this.exception != null) {
                uqa<Void> taskCompletionSource = this.taskCompletionSource;
                int i = this.failureCount;
                int totalTasks = this.totalTasks;
                StringBuilder sb = new StringBuilder(54);
                sb.append(i);
                sb.append(" out of ");
                sb.append(totalTasks);
                sb.append(" underlying tasks failed");
                taskCompletionSource.q(new ExecutionException(sb.toString(), this.exception));
            } else if (this.cancelled) {
                this.taskCompletionSource.s();
            } else {
                this.taskCompletionSource.r(null);
            }
        }
    }

    @Override
    public final void b() {
        synchronized (lock) {
            cancelCount++;
            cancelled = true;
            checkCompletion();
        }
    }

    @Override
    public final void c(Exception exception) {
        synchronized (lock) {
            failureCount++;
            this.exception = exception;
            checkCompletion();
        }
    }

    @Override
    public final void onSuccess(Object t) {
        synchronized (lock) {
            successCount++;
            checkCompletion();
        }
    }
}
