/*
 * Creates threads from the default factory and names each one with the prefix plus the next
 * counter value. For example, prefix "io-" with the counter at 0 gives io-0, then io-1. Factories
 * given the same AtomicLong share one number sequence.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class NamedThreadFactory2 implements ThreadFactory {
    public final AtomicLong counter;
    public final String prefix;

    public NamedThreadFactory2(String str, AtomicLong atomicLong) {
        this.prefix = str;
        this.counter = atomicLong;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread newThread = Executors.defaultThreadFactory().newThread(new PriorityRunnable2() {
            @Override
            public void execute() {
                runnable.run();
            }
        });
        newThread.setName(this.prefix + this.counter.getAndIncrement());
        return newThread;
    }
}
