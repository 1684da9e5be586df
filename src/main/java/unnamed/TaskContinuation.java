/*
 * Chains a continuation onto a task and routes the outcome into a result holder. When the source
 * task completes, the continuation is dispatched to the executor, so it runs on the executor's
 * thread, not the completing one. The same object also serves as the success, failure and cancel
 * callback, and each of these writes the outcome into taskSource.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskContinuation<TResult, TContinuationResult> implements CompletionCallback2, FailureListener, SuccessListener<TContinuationResult>, TaskCompletionListener<TResult> {

    public final Executor executor;
    public final Continuation3<TResult, TContinuationResult> continuation;
    public final TaskResult<TContinuationResult> taskSource;

    public TaskContinuation(Executor executor, Continuation3<TResult, TContinuationResult> continuation, TaskResult<TContinuationResult> taskResult) {
        this.executor = executor;
        this.continuation = continuation;
        taskSource = taskResult;
    }

    @Override
    public final void onComplete(Task2<TResult> task) {
        // The completed task is handed to the runnable together with this object, which carries
        // the continuation and the result holder.
        executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onCanceled() {
        taskSource.setCanceled();
    }

    @Override
    public final void onFailure(Exception exc) {
        taskSource.setException(exc);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        taskSource.setResult(result);
    }
}
