/*
 * Finishes a completion source from one callback. A non-null error is set as its error, and a null
 * error counts as success, setting the captured result instead.
 */
package unnamed;

public final class TaskCompletionListener5 implements ErrorCallback2 {
    public final ConnectionCallback2 taskCompletionSource;
    public final TaskResult result;

    public TaskCompletionListener5( ConnectionCallback2 connectionCallback2, TaskResult result ){
        this.taskCompletionSource = connectionCallback2;
        this.result = result;
    }

    public final void onError( Exception error ){
        ConnectionCallback2 taskCompletionSource = this.taskCompletionSource;
        TaskResult result = this.result;
        if (error != null) {
            taskCompletionSource.setError(error);
        } else {
            taskCompletionSource.setResult(result);
        }
    }
}
