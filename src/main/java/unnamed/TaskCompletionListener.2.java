/*
 * Completion callback that forwards only successful tasks to a success listener, posting the
 * delivery to the given executor. The listener is checked under the lock, and when it is null
 * nothing is posted.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskCompletionListener<TResult> implements TaskCompletionCallback<TResult> {
    public final Executor executor;
    public SuccessListener<? super TResult> listener;
    public final Object lock = new Object();

    public TaskCompletionListener(Executor executor, SuccessListener<? super TResult> successListener) {
        this.executor = executor;
        this.listener = successListener;
    }

    @Override
    public final void onComplete(Task2<TResult> task) {
        // An unsuccessful task produces no callback and nothing is posted.
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new TaskSuccessRunnable(this, task));
        }
    }
}
