/*
 * Completion listener: on success it forwards the stored request's result to the handler's
 * completion target, and on failure it passes the finished task to the handler's onFailure.
 */
package unnamed;

public final class ResultCallback4 implements CompleteListener {
    public final ContinuationHandler owner;
    public final Task2 request;

    public ResultCallback4(ContinuationHandler handler, Task2 task) {
        this.owner = handler;
        this.request = task;
    }

    @Override
    public final void addListener(Task2 task) {
        ContinuationHandler handler = this.owner;
        Task2 request = this.request;
        if (task.isSuccessful()) {
            ConnectionCallback2 connectionCallback2 = handler.completionSource;
            // The result is read from the stored request, not from the task passed in.
            Object result = request.getResult();
            connectionCallback2.target.setResult(result);
            return;
        }
        handler.onFailure(task);
    }
}
