/*
 * Runs a callable that produces a task and copies that task's outcome into the task held by a
 * completion source. On success the result is passed through, and on failure the exception is
 * passed through, so anyone waiting on the source sees the asynchronous result.
 */
package unnamed;

import java.util.concurrent.Callable;

public class CallableTaskRunner implements Runnable {
    public final Callable callable;
    public final ConnectionCallback2 taskCompletionSource;

    @Override
    public void run() {
        try {
            // The callable must return a Task2. A failed cast or any exception thrown by call()
            // goes to the catch below and fails the source directly.
            Task2 call = (Task2) this.callable.call();
            call.continueWith(
                    new TaskContinuation() {

                        @Override
                        public Object then(Task2 task) {
                            if (task.isSuccessful()) {
                                taskCompletionSource.task.setResult(task.getResult());
                            } else {
                                taskCompletionSource.task.setException(task.getException());
                            }

                            // The continuation only forwards the outcome, so its own return value
                            // is null.
                            return null;
                        }
                    });
        } catch (Exception e) {
            taskCompletionSource.task.setException(e);
        }
    }

    public CallableTaskRunner(Callable callable, ConnectionCallback2 taskCompletionSource) {
        this.callable = callable;
        this.taskCompletionSource = taskCompletionSource;
    }
}
