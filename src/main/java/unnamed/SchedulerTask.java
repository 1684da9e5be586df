/*
 * Base for runnable tasks that carry a submission time and a TaskContext; getTaskMode reports the
 * context's mode.
 */
package unnamed;

import kotlinx.coroutines.scheduling.TaskMode;

public abstract class SchedulerTask implements Runnable {
    public long submissionTime;
    public TaskContext taskContext;

    public SchedulerTask(long submissionTime, TaskContext taskContext) {
        Intrinsics.checkParameterIsNotNull(taskContext, "taskContext");
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }

    public final TaskMode getTaskMode() {
        return this.taskContext.getTaskMode();
    }

    /**
     * The no-argument form uses time 0 and the shared NonBlockingMode context.
     */
    public SchedulerTask() {
        NonBlockingMode nonBlockingMode = NonBlockingMode.INSTANCE;
        Intrinsics.checkParameterIsNotNull(nonBlockingMode, "taskContext");
        this.submissionTime = 0;
        this.taskContext = nonBlockingMode;
    }
}
