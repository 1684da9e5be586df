/*
 * Caps how many commands run through the delegate at once using a semaphore. When no permit is
 * free, or the delegate rejects the command, the command runs on the calling thread instead of
 * waiting.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;

public class BoundedExecutor implements Executor {
    public final Executor delegate;
    public final Semaphore semaphore;

    public BoundedExecutor(int maxConcurrentUnits, Executor delegate) {
        this.semaphore = new Semaphore(maxConcurrentUnits);
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        boolean succeeded = semaphore.tryAcquire();
        if (!succeeded) {
            command.run();
        } else {
            try {
                delegate.execute(new SemaphoreReleasingRunnable(this, command));
            } catch (RejectedExecutionException ignored) {
                // The delegate rejected the wrapped command, so the permit acquired above is
                // returned before the command runs here.
                semaphore.release();
                command.run();
            }
        }
    }
}
