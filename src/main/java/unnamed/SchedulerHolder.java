/*
 * Chooses the default coroutine dispatcher once, when the class loads: SharedScheduler's default
 * if SchedulerFlags.enabled, else FallbackPool's.
 */
package unnamed;

import java.util.Objects;

public final class SchedulerHolder {
  public static final CoroutineDispatcher defaultScheduler;
static {
        defaultScheduler = SchedulerFlags.enabled ? SharedScheduler.defaultDispatcher : FallbackPool.dispatcher;
        InlineDispatcher instance = InlineDispatcher.INSTANCE;
        Objects.requireNonNull(SharedScheduler.defaultDispatcher);
        CoroutineDispatcher coroutineDispatcher = SharedScheduler.alternateDispatcher;
  }
}
