/*
 * Executor decorator that wraps each task so an Exception thrown while it runs is logged under the
 * tag "Executor" and swallowed instead of reaching the delegate's thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public class LoggingExecutor implements Executor {
    public final Executor delegate;

    public static class LoggingRunnable implements Runnable {
        public final Runnable task;

        public LoggingRunnable(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            try {
                this.task.run();
            } catch (Exception e) {
                MiscUtils.logError("Executor", "Background execution failure.", e);
            }
        }
    }

    public LoggingExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        this.delegate.execute(new LoggingRunnable(command));
    }
}
