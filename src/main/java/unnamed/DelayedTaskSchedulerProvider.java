/*
 * Provider adapter that returns whatever the wrapped Provider4 yields on each get call, refusing
 * null.
 */
package unnamed;

import java.util.Objects;

public final class DelayedTaskSchedulerProvider implements Provider2 {

    public final Provider4<DelayedTaskScheduler> provider;

    public DelayedTaskSchedulerProvider(final Provider4<DelayedTaskScheduler> provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final Object get() {

        final Provider4<DelayedTaskScheduler> provider = this.provider;
        final DelayedTaskScheduler delayedTaskScheduler = provider.get();

        // A null from the delegate throws NullPointerException here instead of being handed to
        // callers.
        Objects.requireNonNull(delayedTaskScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return delayedTaskScheduler;
    }
}
