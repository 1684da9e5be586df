/*
 * Factory whose get builds a new ScheduledThreadPoolExecutor on each call, with one core thread
 * and threads from the provided factory.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class ScheduledExecutorFactory implements Provider2 {

    public final Provider4<ThreadFactory> threadFactoryProvider;

    public ScheduledExecutorFactory(Provider4<ThreadFactory> provider4) {
        this.threadFactoryProvider = provider4;
    }

    @Override
	public final Object get() {
        return new ScheduledThreadPoolExecutor(1, threadFactoryProvider.get());
    }
}
