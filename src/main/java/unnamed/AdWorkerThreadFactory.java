/*
 * Makes plain threads named with a fixed prefix and a running number, so workers from this factory
 * can be told apart.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        // getAndIncrement starts the numbering at 1 and gives each call a distinct number, even
        // when threads are made concurrently.
        return new Thread(runnable, StringHelper.concat(25, "AdWorker(NG) #", threadCounter.getAndIncrement()));
    }
}
