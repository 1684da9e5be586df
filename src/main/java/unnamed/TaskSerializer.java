package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Serializes task submissions to a {@code Executor}, so that each submitted task runs only after
 * all previously submitted tasks have finished.
 */
public class TaskSerializer {
    /** Tail of the task queue, so we can schedule tasks on it. */
    public xpa<Void> tail = hha.e(null);
    /**
     * Guards both reading and replacing tail, so concurrent submissions are chained in the order
     * they take this lock.
     */
    public final Object lock = new Object();
    public final Executor executor;
    /**
     * Holds true only on the thread that ran the constructor's task. Every other thread reads
     * null.
     */
    public final ThreadLocal<Boolean> backgroundThreadFlag = new ThreadLocal<>();
    /**
     * Fails if this is not being run on the background worker thread.
     */
    public void checkBackgroundThread() {
        Boolean locked = backgroundThreadFlag.get();
        // A null flag counts as not being on the worker thread, the same as false.
        if (!Boolean.TRUE.equals(locked)) {
            throw new IllegalStateException("Not running on background worker thread as intended.");
        }
    }

    /**
     * Submits a task to be executed by the worker queue and returns a Task that will be resolved
     * when the work has finished.
     */
    public <T> xpa<T> submit(Callable<T> callable) {
        synchronized (lock) {
            // Ensure that our work happens after all previous work is done.
            xpa<T> continuation = tail.g(executor, new CallableTaskAdapter(this, callable));
            // tail advances to this follow-up task rather than to continuation itself, so the next
            // submission is chained after it.
            xpa<Void> obligation = continuation.g(executor, new TailContinuation(this));
            tail = obligation;
            return continuation;
        }
    }
    /**
     * Submits a task to be executed by the worker queue and returns a Task that will be resolved when the asynchronous work produced by the callable has finished.
     */
    public <T> xpa<T> submitAsync(Callable<xpa<T>> callable) {
        synchronized (lock) {
            // Unlike submit, the callable returns a task of its own, and the returned continuation
            // stands for that task's result.
            xpa<T> continuation = tail.i(executor, new CallableTaskAdapter(this, callable));
            xpa<Void> obligation = continuation.g(executor, new TailContinuation(this));
            tail = obligation;
            return continuation;
        }
    }
    /**
     * Creates a serializer which executes its tasks on the given executor.
     */
    public TaskSerializer(Executor executor) {
        this.executor = executor;
        // The flag is set on whichever executor thread runs this first task. checkBackgroundThread
        // passes only on that thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                backgroundThreadFlag.set(true);
            }
        });
    }
}
