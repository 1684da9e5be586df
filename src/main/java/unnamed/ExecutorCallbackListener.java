/*
 * Wraps a FirestoreEventListener so that each event is passed to the given executor as a
 * DispatchEventRunnable that carries this wrapper, the value and the exception.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.concurrent.Executor;

public class ExecutorCallbackListener<T> implements FirestoreEventListener<T> {
    public final FirestoreEventListener<T> delegate;
    public final Executor executor;
    /**
     * Volatile, so a change made on one thread is seen by runnables running on executor threads.
     */
    public volatile boolean cancelled = false;

    public ExecutorCallbackListener(Executor executor, FirestoreEventListener<T> delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public void onEvent(T value, FirebaseFirestoreException exception) {
        this.executor.execute(new DispatchEventRunnable(this, value, exception));
    }
}
