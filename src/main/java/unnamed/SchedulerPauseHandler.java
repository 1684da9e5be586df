/*
 * Pauses and resumes the host's DelayedTaskScheduler as a dialog is cancelled and then dismissed.
 * On cancel, it stops a running scheduled task and saves the remaining delay. On dismiss, it
 * reschedules with that delay and clears the paused flag. Both callbacks lock on the scheduler, so
 * the flag and the saved delay always change together.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class SchedulerPauseHandler implements DialogCallbacks {
    public final EventCallbacks host;

    public SchedulerPauseHandler(EventCallbacks eventCallbacks) {
        this.host = eventCallbacks;
    }

    @Override // unnamed.DialogCallbacks
    public final void onDismiss() {
        DelayedTaskScheduler delayedTaskScheduler = this.host.scheduler;
        synchronized (delayedTaskScheduler) {
            // This only acts after a cancel has set the pause flag; a dismiss without an earlier
            // cancel changes nothing.
            if (delayedTaskScheduler.delayPending) {
                // The task is resumed only if time was left and it is still cancelled. For
                // example, 1500 ms remaining reschedules for 1500 ms, while -1 from an idle cancel
                // does not reschedule.
                if (delayedTaskScheduler.pendingDelayMillis > 0 && delayedTaskScheduler.scheduledTask.isCancelled()) {
                    delayedTaskScheduler.scheduleRun(delayedTaskScheduler.pendingDelayMillis);
                }
                delayedTaskScheduler.delayPending = false;
            }
        }
    }

    @Override // unnamed.DialogCallbacks
    public final void onCancel() {
        DelayedTaskScheduler delayedTaskScheduler = this.host.scheduler;
        synchronized (delayedTaskScheduler) {
            // A second cancel while already paused is ignored, so the saved delay is not
            // overwritten.
            if (!delayedTaskScheduler.delayPending) {
                ScheduledFuture<?> scheduledFuture = delayedTaskScheduler.scheduledTask;
                if (scheduledFuture == null || scheduledFuture.isCancelled()) {
                    // -1 records that no task was running when the pause began.
                    delayedTaskScheduler.pendingDelayMillis = -1;
                } else {
                    // The remaining time can be zero or negative if the run time has already
                    // passed; onDismiss then skips rescheduling.
                    delayedTaskScheduler.scheduledTask.cancel(true);
                    // Remember how much of the delay was left so it can be resumed later
                    delayedTaskScheduler.pendingDelayMillis = delayedTaskScheduler.nextRunTime - delayedTaskScheduler.clock.now();
                }
                delayedTaskScheduler.delayPending = true;
            }
        }
    }
}
