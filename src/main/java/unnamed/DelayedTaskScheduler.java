/*
 * Debounces runs of a ScheduledRunTask on an executor, with every entry point synchronized on the
 * instance. A request schedules a run only when none is due or the due one is later than the
 * requested delay, and it replaces the earlier run; while delayPending is set, a request can only
 * shorten pendingDelayMillis.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler extends ListenerSet<DelayListener> {

    public final ScheduledExecutorService executor;
    public final TimestampProvider clock;
    public ScheduledFuture<?> scheduledTask;
    /**
     * -1 lies below any clock reading of 0 or more, so the first request schedules a run.
     */
    public long nextRunTime = -1;

    public long pendingDelayMillis = -1;
    public boolean delayPending = false;


    public DelayedTaskScheduler(ScheduledExecutorService executor, TimestampProvider clock) { 
         super(Collections.emptySet());

         this.executor = executor;
         this.clock = clock;
     }


    public final synchronized void scheduleAfterSeconds(int delaySeconds) {

        if(delaySeconds <= 0) {

            return;
        }

        long delay = TimeUnit.SECONDS.toMillis(delaySeconds);
        if(delayPending) {

            // Only a shorter delay replaces an already pending positive one
            if(pendingDelayMillis > 0 && delay < pendingDelayMillis) {


                pendingDelayMillis = delay;

            }
            return;
        } else {

            // Example: a run is due in 10000 ms and 5 s is requested; 10000 > 5000, so the run is
            // moved earlier, while a 20 s request leaves it alone.
            if(clock.getDurationMillis() > nextRunTime || nextRunTime - clock.getDurationMillis() > delay) {

                scheduleRun(delay);

            }
        }
    }

    public final synchronized void scheduleRun(long delayMillis) {
       // An unfinished run is cancelled with interruption, so this method leaves only the new run
       // pending.
       if(scheduledTask != null && !scheduledTask.isDone()) {

            scheduledTask.cancel(true);

        }

       nextRunTime = clock.getDurationMillis() + delayMillis;
       scheduledTask = executor.schedule(new ScheduledRunTask(this, null), delayMillis, TimeUnit.MILLISECONDS);

     }
}
