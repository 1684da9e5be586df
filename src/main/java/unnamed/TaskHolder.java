/*
 * Holds the delayed task scheduler passed at construction; the field never changes afterwards.
 */
package unnamed;

public class TaskHolder {
    public final DelayedTaskScheduler scheduler;

    public TaskHolder(DelayedTaskScheduler delayedTaskScheduler) {
        this.scheduler = delayedTaskScheduler;
    }
}
