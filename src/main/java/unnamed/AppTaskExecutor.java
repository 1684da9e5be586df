/*
 * Process-wide TaskRunner singleton that forwards main-thread posting, main-thread checks and
 * disk-I/O work to a replaceable delegate, which starts as a DefaultTaskRunner. The two static
 * Executor adapters look up the singleton on every execute call, so a delegate swapped in later
 * also takes effect for work submitted through them.
 */
package unnamed;

import java.util.concurrent.Executor;

public class AppTaskExecutor extends TaskRunner {
    public static volatile AppTaskExecutor instance;
    /**
     * Reading this field does not create the singleton; it is created only when the first task is
     * submitted.
     */
    public static final Executor ioExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            getInstance().delegate.executeOnDiskIO(command);
        }
    };
    public static final Executor mainExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            getInstance().delegate.postToMainThread(command);
        }
    };
    public TaskRunner delegate;
    public TaskRunner defaultDelegate;

    public AppTaskExecutor() {
        defaultDelegate = new DefaultTaskRunner();
        delegate = defaultDelegate;
    }

    /**
     * Double-checked locking: once the volatile field is set, the lock is skipped. Inside the
     * lock, the second null check stops two racing threads from each building an instance.
     */
    public static AppTaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (AppTaskExecutor.class) {
            if (instance == null) {
                instance = new AppTaskExecutor();
            }
            return instance;
        }
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        delegate.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return delegate.isMainThread();
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        delegate.executeOnDiskIO(runnable);
    }
}
