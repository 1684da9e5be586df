/*
 * Returns a new executor on each get call, so callers never share one. The executor runs one
 * thread, is wrapped so its pool settings can no longer be changed, and is then adapted to the
 * ServerConfig type.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SingleThreadExecutorProvider implements Provider2 {
    @Override
    public final Object get() {
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        // Core and maximum sizes of 1 run tasks one at a time in submission order. The
        // LinkedBlockingQueue, created without a capacity, holds the waiting tasks.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), defaultThreadFactory);
        // Lets the single thread end after 60 idle seconds, so an idle executor holds no thread; a
        // new thread starts with the next task.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(threadPoolExecutor);
        ServerConfig executorService = unconfigurableExecutorService instanceof ServerConfig ? (ServerConfig) unconfigurableExecutorService : unconfigurableExecutorService instanceof ScheduledExecutorService ? new ScheduledExecutorAdapter((ScheduledExecutorService) unconfigurableExecutorService) : new ExecutorServiceAdapter(unconfigurableExecutorService);
        // Provides a non-null guarantee for the injected value; every branch above already yields
        // an object.
        Objects.requireNonNull(executorService, "Cannot return null from a non-@Nullable @Provides method");
        return executorService;
    }
}
