/*
 * Continuation that copies a finished task's outcome onto the completion source's task: the result
 * on success, otherwise the task's exception. It always returns null.
 */
package unnamed;

public final class TaskCompletionListener3 implements Continuation {
    public final ConnectionCallback2 completionSource;

    public TaskCompletionListener3(ConnectionCallback2 connectionCallback2) { this.completionSource = connectionCallback2; }

    @Override
    public final Object continueWith(Task2 task2) {
        ConnectionCallback2 completionSource = this.completionSource;
        // Every task that is not successful goes to setException, whatever getException returns.
        if (task2.isSuccessful())
            completionSource.task.setResult(task2.getResult());
        else {
            Exception e = task2.getException();
            completionSource.task.setException(e);
        }

        return null;
    }
}
