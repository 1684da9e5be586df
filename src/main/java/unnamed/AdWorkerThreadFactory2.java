/*
 * Names each new worker thread with a running number starting at 1, so the first is suffixed #1,
 * the next #2.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory2 implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, StringUtils2.concat(42, "AdWorker(SCION_TASK_EXECUTOR) #", this.threadCount.getAndIncrement()));
    }
}
