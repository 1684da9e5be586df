/*
 * Scheduler task that wraps a Runnable with a TaskContext. run executes the block and then calls
 * the context's afterTask. toString renders the block's class and address, the submission time and
 * the context.
 */
package unnamed;

public final class RunnableTask extends SchedulerTask {
    public final Runnable block;

    public RunnableTask(Runnable runnable, long l, TaskContext taskContext) {
        super(l, taskContext);
        DynamicKeyframe.checkParameterIsNotNull(runnable, "block");
        DynamicKeyframe.checkParameterIsNotNull((Object)taskContext, "taskContext");
        this.block = runnable;
    }

    @Override
    public void run() {
        try {
            this.block.run();
            return;
        }
        finally {
            // The finally block makes afterTask run even when the block throws. The exception
            // still reaches the caller.
            this.taskContext.afterTask();
        }
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = StringBuilders.newBuilder("Task[");
        stringBuilder.append(DebugStrings.classSimpleName(this.block));
        stringBuilder.append('@');
        stringBuilder.append(DebugStrings.hexAddress(this.block));
        stringBuilder.append(", ");
        stringBuilder.append(this.submissionTime);
        stringBuilder.append(", ");
        stringBuilder.append(this.taskContext);
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
