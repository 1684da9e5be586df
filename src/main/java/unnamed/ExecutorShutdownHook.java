/*
 * Stops an executor as a shutdown step, first gently and then by force if it runs over time.
 * execute calls shutdown so the executor takes no new tasks, then waits up to timeout in unit for
 * it to finish. If the wait expires, or the waiting thread is interrupted, it calls shutdownNow.
 * Each stage is logged under name.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A shutdown hook that shuts down an {@link ExecutorService}, giving pending tasks the given time to finish before forcing it down.
 */
public class ExecutorShutdownHook extends PriorityRunnable2 {
    public final String name;
    public final ExecutorService executor;
    public final long timeout;
    public final TimeUnit unit;

    /** Create the shutdown hook. */
    public ExecutorShutdownHook(String name, ExecutorService executor, long timeout, TimeUnit unit) {
        this.name = name;
        this.executor = executor;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void execute() {
        try {
            AppLogger2 logger = AppLogger2.instance;
            logger.log("Executing shutdown hook for " + name);
            executor.shutdown();
            // awaitTermination returns false on timeout. For example, timeout 2 with SECONDS gives
            // pending tasks two seconds before shutdownNow is requested.
            if (!executor.awaitTermination(timeout, unit)) {
                logger.log(name + " did not shut down in the allocated time. Requesting immediate shutdown.");
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            AppLogger2.instance.log(String.format(Locale.US, "Interrupted while waiting for %s to shut down. Requesting immediate shutdown.", name));
            executor.shutdownNow();
        }
    }
}
