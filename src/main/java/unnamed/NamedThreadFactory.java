/*
 * Builds threads from the platform's default factory, wraps each task in a PriorityRunnable with
 * 0, and renames every thread to one fixed name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String threadName;

    /**
     * @param threadName Name for the created thread. Must not be {@code null}.
     */
    public NamedThreadFactory(String threadName) {
        ArgumentChecks.checkNotNull(threadName, "Name must not be null");
        this.threadName = threadName;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = defaultFactory.newThread(new PriorityRunnable(runnable, 0));
        // All threads from one factory share this name and lose the default factory's numbered
        // name.
        thread.setName(threadName);
        return thread;
    }
}
