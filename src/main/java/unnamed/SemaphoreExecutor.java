/*
 * Executor that counts each submitted command in pendingCount and hands it to
 * TaskExecutors.sharedExecutor inside a ReleasingRunnable, which also receives this executor. The
 * semaphore starts with zero permits.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

public class SemaphoreExecutor implements Executor
{
    public Semaphore semaphore;
    public int pendingCount;


    public SemaphoreExecutor() {
        this.semaphore = new Semaphore(0);
        this.pendingCount = 0;
    }

    @Override // java.util.concurrent.Executor
    public void execute(final Runnable command) {
        this.pendingCount++;
        TaskExecutors.sharedExecutor.execute(new ReleasingRunnable(this, command));
    }
}
